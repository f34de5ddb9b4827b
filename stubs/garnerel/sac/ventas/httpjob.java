// Stand-in for the B4X library HttpUtils2's HttpJob, over OkHttp: the request is sent once the
// calling code has set its headers, and JobDone(job) is raised on the main looper with Success,
// the response text or the error text as OkHttp words it.
package garnerel.sac.ventas;

import anywheresoftware.b4a.BA;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class httpjob {
	private static final OkHttpClient client = new OkHttpClient();
	public boolean _success = false;
	public String _errormessage = "";
	private BA ba;
	private OkHttpRequest request;
	private String response = "";

	/**
	 * The _name and _target arguments are ignored in this stub, unlike HttpJob, which keeps the
	 * name as JobName and raises JobDone in the target it was given.
	 */
	public String _initialize(BA _ba, String _name, Object _target) {
		ba = _ba;
		return "";
	}

	public String _poststring(String _link, String _text) {
		request = new OkHttpRequest();
		request.builder = new Request.Builder().url(_link);
		request.body = _text;
		BA.handler().post(new Runnable() {
			public void run() {
				submit();
			}
		});
		return "";
	}

	public OkHttpRequest _getrequest() {
		return request;
	}

	private void submit() {
		Request r = request.builder.post(RequestBody.create(request.body, MediaType.parse(request.contentType))).build();
		client.newCall(r).enqueue(new Callback() {
			public void onFailure(Call call, IOException e) {
				done(false, "", e.toString());
			}

			public void onResponse(Call call, Response res) throws IOException {
				String text = res.body().string();
				done(res.isSuccessful(), text, res.isSuccessful() ? "" : text);
			}
		});
	}

	private void done(final boolean success, final String text, final String error) {
		BA.handler().post(new Runnable() {
			public void run() {
				_success = success;
				response = text;
				_errormessage = error;
				ba.raiseEvent(httpjob.this, "jobdone", httpjob.this);
			}
		});
	}

	public String _getresponse() {
		return response;
	}

	/**
	 * Does nothing in this stub, unlike HttpJob, whose Release deletes the job's temporary
	 * response file.
	 */
	public String _release() {
		return "";
	}

	public static class OkHttpRequest {
		Request.Builder builder;
		String body;
		String contentType = "application/octet-stream";

		public void SetHeader(String name, String value) {
			builder.header(name, value);
		}

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}
	}
}
