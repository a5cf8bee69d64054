package app.oauth;

import java.util.List;

import okhttp3.RequestBody;

/**
 * okhttp3.FormBody under the name the app uses: names and values arrive already form-encoded (as the
 * app's form builder adds them), and go out as application/x-www-form-urlencoded.
 */
public final class FormBody extends HeaderUtils {
    public final List<String> encodedNames;
    public final List<String> encodedValues;

    public FormBody(List<String> encodedNames, List<String> encodedValues) {
        this.encodedNames = encodedNames;
        this.encodedValues = encodedValues;
    }

    @Override
    public RequestBody toRequestBody() {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < encodedNames.size(); i++) {
            if (i > 0) form.append('&');
            form.append(encodedNames.get(i)).append('=').append(encodedValues.get(i));
        }
        return RequestBody.create(form.toString(), okhttp3.MediaType.get("application/x-www-form-urlencoded"));
    }
}
