package text.Okhttp;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Shows the reply of the favourites POST request (or its error) in the screen's text view. */
class FavoriteCallback extends StringCallback
{
	private final MainActivity activity;

	FavoriteCallback(MainActivity activity)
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
