/*
 * Holds fixed app settings: display name, platform id, the chat server base address, and the shop
 * site and redirect prefixes that NetConfiguration copies.
 */
package org.selrivo;

public final class ConfigInfo {

    public static final String APP_NAME = "火锅食材";

    public static final String platformId = "42";
    /**
     * Ends with a slash, so NetConfiguration appends path segments to it directly.
     */
    public static final String SERVER_ADDR = "http://app.shop.example:80/";
    // 应用宝渠道
    public static final String YYB_CHANNELID = "";

    // 商城站点路径
    public static final String link_url = "https://admin.shop.example/weixinpl/mshop/"; 
    // 外链跳转地址
    public static final String redirect_url = "https://admin.shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";   
}
