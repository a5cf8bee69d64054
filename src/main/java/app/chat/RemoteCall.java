/*
 * Deferred API call whose kind selects the request. Kind 0 posts a JSON body holding name to the
 * thread-menu sections endpoint. Any other kind posts an empty JSON object to the stop endpoint of
 * the run named by name. Any throwable, checked or not, escapes unchanged through sneakyThrow.
 */
package app.chat;

import java.net.URLEncoder;

import org.json.JSONObject;

import app.api.ApiPort;

public final class RemoteCall implements g7.a_2 {
    public final int kind;
    public final ThreadViewModel viewModel;
    public final String name;

    public RemoteCall(ThreadViewModel threadViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = threadViewModel;
        this.name = str;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    ApiPort client = ThreadViewModel.api();
                    String str = this.name;
                    h7.k.f("name", str);
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("name", str);
                    String jSONObject2 = jSONObject.toString();
                    h7.k.e("toString(...)", jSONObject2);
                    return client.post("/v1/thread-menu/sections", jSONObject2);
                default:
                    // The name is URL-encoded and each + is replaced by %20 so that spaces fit a
                    // path segment; for example, run 1 becomes run%201.
                    return ThreadViewModel.api().post(c3.a_2.j("/v1/runs/", URLEncoder.encode(this.name, "UTF-8").replace("+", "%20"), "/stop"), "{}");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
