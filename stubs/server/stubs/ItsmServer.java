// Stand-in for the ITSM form-image server (every path of the app's ItsmAPIInterface), which cannot
// be had here. A renderer, so plain is enough: it draws the form's name and the posted fields onto
// page images. Its forms come from stubs/data/itsm-forms.json.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Answers by path: formCds lists the form codes; formImage and htmlImage draw the nine patient
 * fields (htmlImage adds one row per item in the body's Json string) on at least the form's page
 * count, joined by "|ITSM|"; mj_form draws the body's fields in key order, joined by
 * ChartServer.JOIN.
 */
public class ItsmServer extends StubHttp {

    private static final List<String> PATIENT_FIELDS = List.of("PtNo", "PtKorNm", "BrthDd", "Sex", "Age", "HpNo", "Addr", "HosNm", "Today");
    private static final List<String> MJ_FORMS = List.of("basic", "life", "inji", "cancer");

    /** form code -> {FormNm, Pages} */
    private final JsonObject forms;

    public ItsmServer(Path root) throws IOException {
        forms = GSON.fromJson(Files.readString(root.resolve("data/itsm-forms.json")), JsonObject.class);
    }

    @Override
    protected Object answer(String method, String path, String body) {
        if (path.equals("api/seesign/1_5/formCds") && method.equals("GET")) {
            return new ArrayList<>(forms.keySet());
        }
        String formCd = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("api/seesign/1_5/formImage/") || path.startsWith("api/seesign/html/htmlImage/")) {
            JsonObject form = forms.has(formCd) ? forms.getAsJsonObject(formCd) : null;
            if (form == null) {
                throw new Failure(404, "unknown form " + formCd);
            }
            JsonObject patient = parseObject(body);
            List<String> lines = new ArrayList<>();
            for (String k : PATIENT_FIELDS) {
                lines.add(k + ": " + str(patient, k));
            }
            if (path.contains("htmlImage") && !str(patient, "Json").isEmpty()) {
                lines.add("");
                for (JsonElement item : GSON.fromJson(str(patient, "Json"), JsonElement.class).getAsJsonArray()) {
                    JsonObject o = item.getAsJsonObject();
                    lines.add(str(o, "PrcpCd") + "  " + str(o, "PrcpNm") + "  " + str(o, "GnlInsuValuPnt"));
                }
            }
            return String.join("|ITSM|", PageRenderer.render(str(form, "FormNm"), lines, form.get("Pages").getAsInt()));
        }
        if (path.startsWith("api/mj_form/") && MJ_FORMS.contains(formCd)) {
            Map<String, String> answers = new TreeMap<>();
            parseObject(body).entrySet().forEach(e -> answers.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
            List<String> lines = new ArrayList<>();
            answers.forEach((k, v) -> lines.add(k + ": " + v));
            return String.join(ChartServer.JOIN, PageRenderer.render("문진표 " + formCd, lines, 1));
        }
        throw new Failure(404, "unknown request " + path);
    }
}
