/*
 * Shows a list of about-us entries fetched from the server and opens each entry's link in a web
 * page. init wires the views and adapter over the shared arrItems list, then sends a request
 * tagged type 1. The reply arrives on handler, which parses it, appends entries to arrItems and
 * tells the adapter to redraw. Tapping a row opens one of two web activities, chosen by whether
 * the link shares the scheme and host of a fixed base address.
 */
package com.elvorio.wsy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

/**
 * @Description:关于我们
 */
public class AboutUsActivity extends UIBaseActivity {
	// 关于我们详情
	private List<UsDetailItem> arrItems;
	private MyAdapter adapter;
	private ListView listView;
	private TextView versionCodeTextView;// 版本号
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		init();
	}

	private void init() {
		
		// The progress box is raised above the list so it overlays it when shown, then hidden
		// until the request starts.
		waitingBox = (RelativeLayout) findViewById(R.id.section_progress);
		waitingBox.bringToFront();
		waitingBox.setVisibility(View.GONE);
		
		arrItems=new ArrayList<UsDetailItem>();
		
		findViewById(R.id.btnBack).setOnClickListener(this);
		((TextView) findViewById(R.id.tvTitle)).setText(R.string.label_about_us);
		versionCodeTextView=(TextView)findViewById(R.id.version_code_aboutus_tv);
		// Appending an empty string turns a null version name into the text "null" instead of
		// throwing.
		versionCodeTextView.setText(Utils.getVersionName(AboutUsActivity.this)+"");
		
		listView=(ListView) findViewById(R.id.detail_us_lv);
		adapter=new MyAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String linkPath=arrItems.get(position).toUrl;
				// 同站点的链接用带标签页的网页打开
				String linkStart="https://admin.appvendor.example/weixinpl/mshop/".split("/")[0]+"//"+"https://admin.appvendor.example/weixinpl/mshop/".split("/")[2];
				Intent it = null;
				if(linkPath.startsWith(linkStart)){
					it = new Intent(mContext, WebviewTabPageActivity.class);
					it.putExtra("web_load_url", linkPath);
					it.putExtra("web_if_nohome", true);
					it.putExtra("web_if_hide_topright_all", true);
				}else{
					it = new Intent(mContext, webviewActivity.class);
					it.putExtra("web_load_url", linkPath);
					it.putExtra("web_if_hide_topright_all", true);
				}
				startActivity(it);
			}
		});
		
		CallUtils.getAboutUs getAboutUs=RetrofitUtils.createApi(this, CallUtils.getAboutUs.class);
		// The 1 passed here comes back as the message's type, which handleMessage switches on; the
		// handler hides the waiting view on any reply.
		RetrofitUtils.Request(mContext, 1, getAboutUs.getCall(ConfigInfo.platformId), handler);
		showWaitingView();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;
		default:
			break;
		}
	}
	
	
	private class MyAdapter extends BaseAdapter {

		LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		public MyAdapter() {

		}

		@Override
		public int getCount() {
			return arrItems.size();
		}

		@Override
		public UsDetailItem getItem(int position) {
			return arrItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			UsDetailItem item = getItem(position);
			ViewHolder holder = null;

			// A row is inflated and auto-sized only when no recycled view is offered; its holder
			// is cached in the tag so recycled rows skip the lookups.
			if (convertView == null) {

				convertView = mInflater.inflate(
						R.layout.list_item_aboutusdetailes, null);
				holder = new ViewHolder();
				holder.name = (TextView) convertView.findViewById(R.id.name_aboutusdetail_tv);
				convertView.setTag(holder);

				AutoUtils.autoSize(convertView);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.name.setText(item.title+"");
			return convertView;

		}
	}
	
	private class ViewHolder {
		TextView name;
	}
	
	public Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Returns before touching any views when mContext is null.
			if(mContext==null){
				return;
			}
			hideWaitingView();
			
			int type=msg.getData().getInt("type");
			int state=msg.getData().getInt("state");
			String response=msg.getData().getString("content");
			
			JSONObject jsContentObj=null;
			 // A server error keeps its state; any other reply counts as a content error unless
			 // the body parses as a JSON object, so unparsable text ends in the content-error
			 // toast.
			 if (state == NetConfiguration.NET_RESULT_ERROR_SERVER) {// 网络错误
				state = NetConfiguration.NET_RESULT_ERROR_SERVER;
			} else {
				 state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
				 try {
					jsContentObj = new JSONObject(response);
					if (jsContentObj != null) {
						state = NetConfiguration.NET_RESULT_OK;
					}else{
						state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
					}
				} catch (Exception e) {
				}
				
			}
			 if (state == NetConfiguration.NET_RESULT_ERROR_SERVER) {
					Toast.makeText(mContext, R.string.error_msg_network,
							Toast.LENGTH_SHORT).show();
				} else if (state == NetConfiguration.NET_RESULT_ERROR_CONTENT) {
					Toast.makeText(mContext, R.string.error_msg_content,
							Toast.LENGTH_SHORT).show();
				} else {
					JSONObject jsonObj=null;
					switch (type){
					case 1:
						try {
							String result=jsContentObj.getString("result");
							// A result other than RESULT_OK shows the server's msg and leaves the
							// list unchanged; a missing result or msg key throws JSONException and
							// shows the generic content toast.
							if(result==null||!result.equals(GlobalConst.RESULT_OK)){
								String msg2=jsContentObj.getString("msg");
								Toast.makeText(mContext, msg2,Toast.LENGTH_SHORT).show();
								break;
							}
							
							// Entries are appended to arrItems and appear after
							// notifyDataSetChanged; an empty aboutUsList adds nothing.
							JSONArray array = jsContentObj.getJSONArray("aboutUsList");
							int length=array.length();
							for(int i = 0; i < length; i++){
								jsonObj = array.getJSONObject(i);
								UsDetailItem item=new UsDetailItem();
								item.setPropertys(jsonObj);
								arrItems.add(item);
							}
							adapter.notifyDataSetChanged();
						} catch (JSONException e) {
							Toast.makeText(mContext, R.string.error_msg_content,Toast.LENGTH_SHORT).show();
							e.printStackTrace();
						}
						break;
					}
				}
		}
	};
}
