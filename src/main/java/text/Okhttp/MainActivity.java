/*
 * Activity wiring three buttons to OkHttpUtils requests: a GET with two query parameters, and
 * POSTs for login and for a favorites list under baseUrl. Each request passes its result to a
 * callback object built with this activity.
 */
package text.Okhttp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.util.DeviceUtils;
import com.icarzu.MyApplication;
import com.zhy.http.okhttp.OkHttpUtils;

public class MainActivity extends Activity implements View.OnClickListener
{
	/**
	 * Ends with a slash, so API paths such as "action/api/login_validate" are appended without
	 * one.
	 */
	private final String baseUrl = "http://www.oschina.net/";
	private Button btnGet, btnPost, btnInfo;

	TextView tvContent;

	private EditText etName;
	private EditText etPwd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_okhttptext);
		btnGet = (Button) findViewById(R.id.bt_get);
		btnPost = (Button) findViewById(R.id.bt_post);
		btnGet.setOnClickListener(this);
		btnPost.setOnClickListener(this);

		btnInfo = (Button) findViewById(R.id.bt_info);
		btnInfo.setOnClickListener(this);

		etName = (EditText) findViewById(R.id.et_name);
		etPwd = (EditText) findViewById(R.id.et_pwd);
		tvContent = (TextView) findViewById(R.id.tv_content);

	}

	private void requestGet()
	{
		String base_url = "http://www.baidu.com";
		// Get请求
		
		OkHttpUtils.get().url(base_url).addParams("username", "zhangsan").addParams("password", "132").build().execute(new GetCallback(this));

	}

	@Override
	public void onClick(View v)
	{
		// Dispatches on the clicked view's id; ids other than the three buttons do nothing.
		switch (v.getId())
		{
		case R.id.bt_get:
			requestGet();
			break;

		case R.id.bt_post:// 登录开源中国的Post请求
			requestPostLogin();
			break;

		case R.id.bt_info:
			requestFavorites();
			break;

		default:
			break;
		}

	}

	/**
	 * Returns its argument unchanged; the login request passes the user agent through it.
	 */
	public static String identity(String value)
	{
		return value;
	}
	
	private void requestPostLogin()
	{

		// The User-Agent header comes from DeviceUtils with the application instance, then the
		// credentials are sent as form parameters.
		OkHttpUtils.post().addHeader("User-Agent", identity(DeviceUtils.getUserAgent(MyApplication.getInstance()))).url(baseUrl + "action/api/login_validate").addParams("username", "user@mail.example").addParams("pwd", "YOUR_PASSWORD").addParams("keep_login", "1").build().execute(new PostCallback(this));

	}

	/**
	 * The response is handled by FavoriteCallback; this method always returns null, never the
	 * fetched list.
	 */
	public String requestFavorites()
	{
		OkHttpUtils.post().url(baseUrl + "action/api/favorite_list").addParams("uid", "YOUR_UID").addParams("type", "3").addParams("pageIndex", "0").addParams("pageSize", "10").build().execute(new FavoriteCallback(this));

		return null;
	}

}
