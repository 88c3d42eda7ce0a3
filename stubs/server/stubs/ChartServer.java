// Stand-in for the hospital's chart server (every path of the app's SeeChartAPIInterface), which
// cannot be had here. Its records start from stubs/data/chart-data.json; saves change what later
// requests see. Replies follow the @SerializedName keys of the app's RO classes.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class ChartServer extends StubHttp {

    static final String JOIN = "|SEECHART|";
    private static final List<String> IDENTITY = Arrays.asList("HosCd", "CheckUpYear", "PtKorNm", "Ssn1", "Ssn2", "HpNo");
    /** Questionnaire and body-measurement saves: endpoint stem -> the list key of its request and reply. */
    private static final Map<String, String> MOBILE = Map.of(
            "QuestionnaireRslt", "QuestionnaireRsltInfos",
            "CancerQuestionRslt", "CancerQuestionRsltInfos",
            "LifeHabitRslt", "LifeHabitRsltInfos",
            "GenralCheckUpRslt", "GenralCheckUpRsltInfos",
            "GeneralBodyMeasurement", "GeneralBodyMeasurementInfos");

    private final JsonObject data;
    private final Path root;
    /** Saved chart pages by ImgPath. */
    private final Map<String, String> pages = new HashMap<>();

    /** root holds the data file's folder and the reference folders that the hospitals name. */
    public ChartServer(Path root) throws IOException {
        this.root = root;
        data = resolveDates(GSON.fromJson(Files.readString(root.resolve("data/chart-data.json")), JsonElement.class)).getAsJsonObject();
        for (JsonObject h : table("history")) {
            pages.put(str(h, "ImgPath"), String.join(JOIN, PageRenderer.render(str(h, "FileNm"),
                    List.of(str(h, "PtNo"), str(h, "ImgDd")), Integer.parseInt(str(h, "ImgCount")))));
        }
    }

    private List<JsonObject> table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        List<JsonObject> rows = new ArrayList<>();
        data.getAsJsonArray(name).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /** Rows whose values equal the request's under each key that the request fills. */
    private Stream<JsonObject> rows(String name, JsonObject request, String... keys) {
        return table(name).stream().filter(row -> Arrays.stream(keys)
                .allMatch(k -> str(request, k).isEmpty() || str(request, k).equals(str(row, k))));
    }

    private static Predicate<JsonObject> between(String key, String from, String to) {
        return row -> (from.isEmpty() || str(row, key).compareTo(from) >= 0) && (to.isEmpty() || str(row, key).compareTo(to) <= 0);
    }

    private static JsonArray array(Stream<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    private static JsonObject reply(String key, Stream<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.add(key, array(rows));
        return o;
    }

    /** A patient's rows of one visit table between FromDd and ToDd (and of RgtCretNo, if given). */
    private Stream<JsonObject> pastRows(String name, JsonObject q) {
        return rows(name, q, "HosCd", "PtNo", "RgtCretNo").filter(between("MedDd", str(q, "FromDd"), str(q, "ToDd")));
    }

    private JsonObject patient(String hosCd, String ptNo) {
        return table("patients").stream().filter(p -> str(p, "HosCd").equals(hosCd) && str(p, "PtNo").equals(ptNo))
                .findFirst().orElse(new JsonObject());
    }

    /** The row with the patient's name, birth date, sex and age added. */
    private JsonObject withPatient(JsonObject row) {
        JsonObject copy = row.deepCopy();
        JsonObject p = patient(str(row, "HosCd"), str(row, "PtNo"));
        for (String k : List.of("PtKorNm", "BrthDd", "Sex", "Age", "Ssn1", "Ssn2", "HpNo")) {
            if (p.has(k) && !copy.has(k)) {
                copy.add(k, p.get(k));
            }
        }
        return copy;
    }

    @Override
    protected Object answer(String method, String path, String body) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject q = parseObject(body);
        switch (name) {
            case "SP_SelectUserInfoMasterRequest":
                return reply("UserInfos", rows("users", q, "HosCd").filter(u -> (str(u, "FromDd").isEmpty()
                        || str(u, "FromDd").compareTo(str(q, "StdDd")) <= 0) && (str(u, "ToDd").isEmpty() || str(u, "ToDd").compareTo(str(q, "StdDd")) >= 0)));
            case "SP_SelectTabletInfoRequest":
                return reply("TabletInfos", table("hospitals").stream().filter(h -> str(h, "HosCd").equals(str(q, "HosCd"))));
            case "SP_SelectReportMasterImageRequest":
                return reportForms(q);
            case "SP_SaveTabletImageRequest":
                return saveImages(q);
            case "SP_SelectReportImageInfoRequest":
                return reply("ReportImageInfos", rows("history", q, "HosCd", "PtNo", "ImgType")
                        .filter(between("ImgDd", str(q, "ImgFromDd"), str(q, "ImgToDd")))
                        .sorted(Comparator.comparing((JsonObject h) -> str(h, "ImgDd") + str(h, "ImgSeq")).reversed())
                        .map(this::withPatient));
            case "SP_SelectReportImageReturnRequest": {
                String saved = pages.get(str(q, "ImgPath"));
                if (saved == null) {
                    throw new Failure(404, "no saved chart at " + str(q, "ImgPath"));
                }
                JsonObject o = new JsonObject();
                o.addProperty("ReportImageString", saved);
                return o;
            }
            case "SP_SelectReportCollectionRequest":
                return patientInfo(q);
            case "SP_SelectTabletPatientOrderRequest":
                return reply("SelectTabletPatientOrders", rows("visits", q, "HosCd", "PtNo")
                        .filter(between("MedDd", str(q, "FromDd"), str(q, "ToDd")))
                        .sorted(Comparator.comparing((JsonObject v) -> str(v, "MedDd")).reversed())
                        .map(this::withPatient));
            case "SP_SelectPatientPastMedicalRecordInfoRequest": {
                JsonObject o = reply("PatientPastMedicalRecordInfos", pastRows("records", q));
                o.add("PatientPastReptRecordInfos", array(pastRows("bills", q)));
                return o;
            }
            case "SP_SelectTabletPatientSearchRequest": {
                String search = str(q, "Search");
                return reply("SelectTabletPatientSearchInfos", rows("patients", q, "HosCd")
                        .filter(p -> str(p, "PtNo").equals(search) || (!search.isEmpty() && str(p, "PtKorNm").contains(search)))
                        .skip(q.has("StartIdx") ? q.get("StartIdx").getAsInt() : 0)
                        .limit(q.has("Count") ? q.get("Count").getAsInt() : 100));
            }
            case "SP_SelectDoctorOrderPtListRequest":
                return reply("DoctorOrderPtLists", rows("waiting", q, "HosCd", "MedDd", "MedCmplYn").map(this::withPatient));
            case "SP_SelectDoctorOrderUnPaidAgreeRequest":
                return reply("DoctorOrderUnPaidAgreePrescriptions", rows("unpaid", q, "HosCd", "PtNo", "MedDd", "RgtCretNo"));
            case "SP_SelectReportDirectoryReturnRequest":
                return directory(str(q, "DirPath"));
            case "SP_SelectReportFileReturnRequest":
                return file(str(q, "FilePath"));
            case "SP_SelectCheckUpPatientRegistrationInfoRequest": {
                JsonObject o = reply("CheckUpPatientRegistrationInfos", rows("checkups", q, "HosCd", "PtNo")
                        .filter(between("MedDd", str(q, "FromDd"), str(q, "ToDd"))));
                o.add("CheckUpPatientRegistrationSubInfos", new JsonArray());
                return o;
            }
            default:
                return mobile(name, q);
        }
    }

    /** A form's pages by FormCd (ImageInfoRO), or the forms of one kind by SelectType (ImageListRO). */
    private JsonObject reportForms(JsonObject q) {
        if (q.has("FormCd")) {
            return reply("ReportMasterImages", rows("forms", q, "HosCd", "FormCd").map(f -> {
                JsonObject copy = f.deepCopy();
                copy.addProperty("FormImageString", String.join(JOIN, PageRenderer.render(str(f, "FormNm"),
                        List.of(str(f, "FormCd")), Integer.parseInt(str(f, "Pages")))));
                return copy;
            }));
        }
        if (!q.has("SelectType")) {
            throw new Failure(400, "FormCd or SelectType is expected");
        }
        String type = str(q, "SelectType");
        return reply("ReportMasterImages", rows("forms", q, "HosCd")
                .filter(f -> type.equals("ALL") || str(f, "ClassGb").equals(type)));
    }

    private JsonObject saveImages(JsonObject q) {
        JsonObject result = new JsonObject();
        result.addProperty("returnValue", "1");
        result.addProperty("oMessage", "");
        for (JsonElement e : q.getAsJsonArray("SaveTabletImageInfos")) {
            JsonObject info = e.getAsJsonObject();
            String state = str(info, "state");
            String message = "D".equals(state) ? delete(info) : "U".equals(state) ? update(info, result) : insert(info, result);
            if (!message.isEmpty()) {
                result.addProperty("returnValue", "-1");
                result.addProperty("oMessage", message);
            }
        }
        return result;
    }

    private String delete(JsonObject info) {
        JsonArray history = data.getAsJsonArray("history");
        for (int i = 0; i < history.size(); i++) {
            JsonObject h = history.get(i).getAsJsonObject();
            if (Stream.of("HosCd", "PtNo", "MedDd", "RgtCretNo", "ImgDd", "ImgSeq").allMatch(k -> str(h, k).equals(str(info, k)))) {
                history.remove(i);
                pages.remove(str(h, "ImgPath"));
                return "";
            }
        }
        return "삭제할 기록이 없습니다.";
    }

    /** The page count of a save, or 0 when it lacks the patient or the image. */
    private static int pageCount(JsonObject info) {
        String image = str(info, "SaveImageString");
        return str(info, "PtNo").isEmpty() || image.isEmpty() ? 0 : image.split("\\|SEECHART\\|", -1).length;
    }

    /** "U": the pages of the hospital's and patient's record at ImgPath are replaced. */
    private String update(JsonObject info, JsonObject result) {
        int count = pageCount(info);
        if (count == 0) {
            return "환자번호와 이미지가 필요합니다.";
        }
        String path = str(info, "ImgPath");
        JsonObject saved = table("history").stream().filter(h -> Stream.of("HosCd", "PtNo", "ImgPath")
                .allMatch(k -> str(h, k).equals(str(info, k)))).findFirst().orElse(null);
        if (path.isEmpty() || saved == null) {
            return "수정할 기록이 없습니다.";
        }
        saved.addProperty("ImgCount", String.valueOf(count));
        pages.put(path, str(info, "SaveImageString"));
        result.addProperty("oReportNo", path);
        result.addProperty("oCount", String.valueOf(count));
        return "";
    }

    private String insert(JsonObject info, JsonObject result) {
        int count = pageCount(info);
        if (count == 0) {
            return "환자번호와 이미지가 필요합니다.";
        }
        String image = str(info, "SaveImageString");
        String imgDd = str(info, "ImgDd").isEmpty() ? new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date()) : str(info, "ImgDd");
        long seq = table("history").stream().filter(h -> str(h, "HosCd").equals(str(info, "HosCd"))
                && str(h, "PtNo").equals(str(info, "PtNo")) && str(h, "ImgDd").equals(imgDd))
                .mapToLong(h -> Long.parseLong(str(h, "ImgSeq"))).max().orElse(0) + 1;
        String path = str(info, "HosImgServerPath") + "/" + str(info, "PtNo") + "/" + imgDd + "_" + seq + ".png";
        JsonObject row = new JsonObject();
        for (String k : List.of("HosCd", "PtNo", "MedDd", "RgtCretNo", "ImgType", "ImgFormDivCd", "FileNm", "FileType", "FstEdtId")) {
            row.addProperty(k, str(info, k));
        }
        row.addProperty("ImgDd", imgDd);
        row.addProperty("ImgSeq", String.valueOf(seq));
        row.addProperty("ImgPath", path);
        row.addProperty("ImgCount", String.valueOf(count));
        row.addProperty("FstEdtDt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(new Date()));
        data.getAsJsonArray("history").add(row);
        pages.put(path, image);
        result.addProperty("oReportNo", path);
        result.addProperty("oCount", String.valueOf(count));
        result.addProperty("oSeq", String.valueOf(seq));
        return "";
    }

    private JsonObject patientInfo(JsonObject q) {
        return reply("SelectReportCollections", rows("patients", q, "HosCd", "PtNo").limit(1).map(p -> {
            JsonObject info = p.deepCopy();
            JsonObject hospital = table("hospitals").stream().filter(h -> str(h, "HosCd").equals(str(p, "HosCd")))
                    .findFirst().orElse(new JsonObject());
            for (String k : List.of("HosNm", "HosAddr", "HosTelNo")) {
                info.addProperty(k, str(hospital, k));
            }
            info.addProperty("FullSsn", str(p, "Ssn1") + "-" + str(p, "Ssn2"));
            info.addProperty("Today", new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(new Date()));
            return info;
        }));
    }

    /** A path under root/reference; anything outside it is refused. */
    private Path inRoot(String dirPath) {
        Path p = root.resolve(dirPath.replace('\\', '/').replaceFirst("^/+", "")).normalize();
        if (!p.startsWith(root.resolve("reference").normalize()) || dirPath.isEmpty()) {
            throw new Failure(404, "no such path: " + dirPath);
        }
        return p;
    }

    private JsonObject directory(String dirPath) {
        Path dir = inRoot(dirPath);
        if (!Files.isDirectory(dir)) {
            throw new Failure(404, "no such folder: " + dirPath);
        }
        try (Stream<Path> files = Files.list(dir)) {
            return reply("ReportDirectoryInfos", files.sorted().map(f -> {
                String fileName = f.getFileName().toString();
                JsonObject o = new JsonObject();
                o.addProperty("FileNm", fileName);
                o.addProperty("FilePath", (dirPath.endsWith("/") ? dirPath : dirPath + "/") + fileName);
                o.addProperty("FileType", Files.isDirectory(f) ? "folder"
                        : fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
                return o;
            }));
        } catch (IOException e) {
            throw new Failure(500, e.getMessage());
        }
    }

    /** The file's bytes as Base64, which the app decodes. */
    private JsonObject file(String filePath) {
        Path f = inRoot(filePath);
        if (!Files.isRegularFile(f)) {
            throw new Failure(404, "no such file: " + filePath);
        }
        try {
            JsonObject o = new JsonObject();
            o.addProperty("ReportFileString", Base64.getEncoder().encodeToString(Files.readAllBytes(f)));
            o.addProperty("ReportFile", f.getFileName().toString());
            o.addProperty("Message", "");
            return o;
        } catch (IOException e) {
            throw new Failure(500, e.getMessage());
        }
    }

    /** SP_SaveMobile...InfoRequest stores the answers, SP_SelectMobile...InfoRequest returns them. */
    private JsonObject mobile(String name, JsonObject q) {
        String stem = name.replaceFirst("^SP_(Save|Select)Mobile", "").replaceFirst("InfoRequest$", "");
        String key = MOBILE.get(stem);
        if (key == null || !name.endsWith("InfoRequest")) {
            throw new Failure(404, "unknown request " + name);
        }
        String tableName = "mobile" + stem;
        if (name.startsWith("SP_Select")) {
            return reply(key, rows(tableName, q, IDENTITY.toArray(new String[0])));
        }
        JsonObject result = new JsonObject();
        int saved = 0;
        for (JsonElement e : q.getAsJsonArray(key)) {
            JsonObject info = e.getAsJsonObject();
            if (IDENTITY.stream().anyMatch(k -> str(info, k).isEmpty())) {
                continue;
            }
            JsonArray rows = data.has(tableName) ? data.getAsJsonArray(tableName) : new JsonArray();
            data.add(tableName, rows);
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject old = rows.get(i).getAsJsonObject();
                if (IDENTITY.stream().allMatch(k -> str(old, k).equals(str(info, k)))) {
                    rows.remove(i);
                }
            }
            rows.add(info);
            saved++;
        }
        result.addProperty("returnValue", saved);
        return result;
    }
}
