package text.Okhttp;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Shows the reply of the GET request (or its error) in the screen's text view. */
class GetCallback extends StringCallback
{
	private final MainActivity activity;

	GetCallback(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onError(Request request, Exception e)
	{
		activity.tvContent.setText("onError:" + e.getMessage());
	}

	@Override
	public void onResponse(String response)
	{
		activity.tvContent.setText(response);
	}
}
