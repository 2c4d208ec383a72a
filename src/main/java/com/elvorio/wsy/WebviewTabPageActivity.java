package com.elvorio.wsy;

/**
 * 本站点的网页界面
 */
public class WebviewTabPageActivity extends webviewActivity {
}
