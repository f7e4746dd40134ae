// Replacement for the requisitions server, which can't be had (see README, stubs/): it answers the
// paths of the app's api/*.kt and those the library replacement calls (sign-in, documents), over
// HTTP on this machine, keeping in memory the data of stubs/server/seed.json and every change made.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Maintenance answers are {"payload": ...}; a refusal is an error status with {"message": ...}. Every
 * path but the sign-in needs the header "Authorization: Bearer token" that the sign-in returned.
 */
public final class RequisitionsServer {
    private static final Gson GSON = new Gson();
    private static final String MAINTENANCE = "/mobile/maintenance/";

    private final HttpServer http;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, JsonObject> managers = new LinkedHashMap<>();
    private final JsonArray requisitionClasses;
    private final String defaultRequisitionClass;
    private final Map<String, JsonObject> equipments = new LinkedHashMap<>();
    private final Map<Long, JsonObject> requisitions = new LinkedHashMap<>();
    private final Map<Long, JsonObject> documents = new LinkedHashMap<>();
    private long nextInternalNumber = 1;
    private long nextRequisitionNumber = 1;
    private long nextDocumentId = 1;

    public RequisitionsServer(int port, Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        seed.getAsJsonArray("users").forEach(u -> users.put(text(u, "login"), u.getAsJsonObject()));
        seed.getAsJsonArray("managers").forEach(m -> managers.put(text(m, "manager"), m.getAsJsonObject()));
        requisitionClasses = seed.getAsJsonArray("requisitionClasses");
        defaultRequisitionClass = seed.get("defaultRequisitionClass").getAsString();
        seed.getAsJsonArray("equipments").forEach(e -> equipments.put(text(e, "equipmentCode"), e.getAsJsonObject()));
        for (JsonElement r : seed.getAsJsonArray("requisitions")) {
            long number = r.getAsJsonObject().get("internalNumber").getAsLong();
            requisitions.put(number, r.getAsJsonObject());
            nextInternalNumber = Math.max(nextInternalNumber, number + 1);
            nextRequisitionNumber = Math.max(nextRequisitionNumber, r.getAsJsonObject().get("jobRequisitionNumber").getAsLong() + 1);
        }
        for (JsonElement d : seed.getAsJsonArray("documents")) {
            long id = d.getAsJsonObject().get("id").getAsLong();
            documents.put(id, d.getAsJsonObject());
            nextDocumentId = Math.max(nextDocumentId, id + 1);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL to sign in with. */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    /** Port: the first argument, else -Dserver.port, else 8080; data: -Dserver.seed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        RequisitionsServer server = new RequisitionsServer(port, Path.of(System.getProperty("server.seed", "stubs/server/seed.json")));
        server.start();
        System.out.println("Requisitions server replacement listening at " + server.url());
    }

    private static String text(JsonElement object, String member) {
        JsonElement value = object.getAsJsonObject().get(member);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A refusal, as a server gives it: a status and a message. */
    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), exchange);
        } catch (Refusal refusal) {
            status = refusal.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", refusal.getMessage());
            answer = error;
        } catch (RuntimeException malformed) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("message", "Malformed request: " + malformed.getMessage());
            answer = error;
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement route(String method, String path, HttpExchange exchange) throws IOException, Refusal {
        if (method.equals("POST") && path.equals("/mobile/authentication/login")) {
            return signIn(body(exchange).getAsJsonObject());
        }
        JsonObject user = signedInUser(exchange);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.startsWith("/mobile/foundations/documents")) {
            return documents(method, path.substring("/mobile/foundations/documents".length()), exchange);
        }
        if (method.equals("GET") && path.equals("/mobile/generalStructures/managers")) {
            JsonArray list = new JsonArray();
            managers.keySet().forEach(code -> list.add(manager(code, user)));
            return payload(list);
        }
        if (method.equals("GET") && path.equals(MAINTENANCE + "jobRequisitions/defaultInformations")) {
            JsonObject information = new JsonObject();
            JsonArray classes = new JsonArray();
            for (JsonElement c : requisitionClasses) {
                JsonObject requisitionClass = c.getAsJsonObject().deepCopy();
                requisitionClass.addProperty("isDefault", text(c, "jobRequisitionClass").equals(defaultRequisitionClass));
                classes.add(requisitionClass);
                if (text(c, "jobRequisitionClass").equals(defaultRequisitionClass)) {
                    information.add("defaultJobRequisitionClassInformations", requisitionClass);
                }
            }
            information.add("listOfJobRequisitionClasses", classes);
            information.add("managerInformations", manager(text(user, "manager"), user));
            return payload(information);
        }
        if (method.equals("GET") && path.equals(MAINTENANCE + "equipmentInformations/query")) {
            if (!"NUM".equals(query.get("column"))) {
                throw new Refusal(400, "Equipment can only be looked up by NUM");
            }
            JsonObject equipment = equipment(query.get("value"));
            JsonObject information = new JsonObject();
            information.addProperty("equipmentCode", text(equipment, "equipmentCode"));
            information.addProperty("description", text(equipment, "description"));
            return payload(information);
        }
        if (method.equals("GET") && path.equals(MAINTENANCE + "equipmentFailureCodes/query")) {
            return payload(equipment(query.get("equipment")).getAsJsonArray("failureCodes"));
        }
        if (method.equals("GET") && path.matches(MAINTENANCE + "jobRequisition/\\d+/detail")) {
            JsonArray list = new JsonArray();
            list.add(requisition(Long.parseLong(path.split("/")[4])));
            return payload(list);
        }
        if (path.equals(MAINTENANCE + "jobRequisitions")) {
            return requisitions(method, exchange, user);
        }
        throw new Refusal(404, "No service at " + method + " " + path);
    }

    private JsonElement signIn(JsonObject credentials) throws Refusal {
        JsonObject user = users.get(text(credentials, "login"));
        if (user == null || !text(user, "password").equals(text(credentials, "password"))) {
            throw new Refusal(401, "Wrong login or password");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        return payload(session);
    }

    private JsonObject signedInUser(HttpExchange exchange) throws Refusal {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = authorization == null ? null : sessions.get(authorization.replaceFirst("^Bearer ", ""));
        if (user == null) {
            throw new Refusal(401, "Sign in first");
        }
        return user;
    }

    /** A manager, marked current when it is the signed-in user's. */
    private JsonObject manager(String code, JsonObject user) {
        JsonObject manager = managers.get(code).deepCopy();
        manager.addProperty("currentManager", code.equals(text(user, "manager")));
        return manager;
    }

    private JsonObject equipment(String code) throws Refusal {
        JsonObject equipment = code == null ? null : equipments.get(code);
        if (equipment == null) {
            throw new Refusal(404, "Unknown equipment " + code);
        }
        return equipment;
    }

    private JsonObject requisition(long internalNumber) throws Refusal {
        JsonObject requisition = requisitions.get(internalNumber);
        if (requisition == null) {
            throw new Refusal(404, "Unknown requisition " + internalNumber);
        }
        return requisition;
    }

    private JsonElement requisitions(String method, HttpExchange exchange, JsonObject user) throws IOException, Refusal {
        if (method.equals("GET")) {
            JsonArray list = new JsonArray();
            requisitions.values().forEach(list::add);
            return payload(list);
        }
        JsonArray sent = body(exchange).getAsJsonObject().getAsJsonArray("listOfJobRequisitions");
        JsonArray result = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject body = element.getAsJsonObject();
            switch (method) {
                case "POST":
                    result.add(create(body, user));
                    break;
                case "PUT":
                    JsonObject stored = requisition(body.get("internalNumber").getAsLong());
                    validate(body, stored);
                    body.entrySet().forEach(field -> stored.add(field.getKey(), field.getValue()));
                    result.add(stored);
                    break;
                case "DELETE":
                    requisitions.remove(requisition(body.get("internalNumber").getAsLong()).get("internalNumber").getAsLong());
                    break;
                default:
                    throw new Refusal(405, "No " + method + " on requisitions");
            }
        }
        JsonObject list = new JsonObject();
        list.add("listOfJobRequisitions", result);
        return payload(method.equals("DELETE") ? new JsonObject() : list);
    }

    /** A new requisition, numbered, dated, titled and placed where its equipment stands. */
    private JsonObject create(JsonObject body, JsonObject user) throws Refusal {
        validate(body, null);
        JsonObject equipment = equipment(text(body, "equipment"));
        JsonObject requisition = body.deepCopy();
        requisition.addProperty("internalNumber", nextInternalNumber++);
        requisition.addProperty("jobRequisitionNumber", nextRequisitionNumber++);
        requisition.addProperty("requisitionDate", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        requisition.addProperty("stepGroupDescription", "To be validated");
        requisition.addProperty("entity", text(user, "entity"));
        requisition.addProperty("localization", text(equipment, "localization"));
        requisition.addProperty("localizationDescription", text(equipment, "localizationDescription"));
        String description = text(body, "description").trim();
        requisition.addProperty("title", description.lines().findFirst().orElse(description));
        requisitions.put(requisition.get("internalNumber").getAsLong(), requisition);
        return requisition;
    }

    /** The fields a requisition must hold, checked where the body carries them (all of them for a new one). */
    private void validate(JsonObject body, JsonObject stored) throws Refusal {
        String requisitionClass = text(body, "jobRequisitionClass");
        if ((stored == null || requisitionClass != null) && !knownClass(requisitionClass)) {
            throw new Refusal(400, "Unknown requisition type " + requisitionClass);
        }
        if (stored == null || body.has("equipment")) {
            equipment(text(body, "equipment"));
        }
        String description = text(body, "description");
        if ((stored == null || body.has("description")) && (description == null || description.isBlank())) {
            throw new Refusal(400, "A requisition needs a description");
        }
    }

    private boolean knownClass(String code) {
        for (JsonElement c : requisitionClasses) {
            if (text(c, "jobRequisitionClass").equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** Search (POST /search), upload (POST), download (GET /id) and deletion (DELETE /id). */
    private JsonElement documents(String method, String rest, HttpExchange exchange) throws IOException, Refusal {
        if (method.equals("POST") && rest.equals("/search")) {
            JsonObject search = body(exchange).getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonObject document : documents.values()) {
                String entity = text(search, "entity");
                if (text(document, "documentEntity").equals(text(search, "documentEntity"))
                        && text(document, "dataIdentifier").equals(text(search, "dataIdentifier"))
                        && (entity == null || entity.isEmpty() || entity.equals(text(document, "entity")))) {
                    JsonObject listed = document.deepCopy();
                    listed.remove("content");
                    found.add(listed);
                }
            }
            return payload(found);
        }
        if (method.equals("POST") && rest.isEmpty()) {
            JsonObject document = body(exchange).getAsJsonObject();
            for (String required : new String[] {"name", "documentEntity", "dataIdentifier", "content"}) {
                if (text(document, required) == null || text(document, required).isEmpty()) {
                    throw new Refusal(400, "A document needs its " + required);
                }
            }
            Base64.getDecoder().decode(text(document, "content"));
            document.addProperty("id", nextDocumentId++);
            documents.put(document.get("id").getAsLong(), document);
            JsonObject stored = new JsonObject();
            stored.add("id", document.get("id"));
            return stored;
        }
        if (rest.matches("/\\d+")) {
            long id = Long.parseLong(rest.substring(1));
            JsonObject document = documents.get(id);
            if (document == null) {
                throw new Refusal(404, "Unknown document " + id);
            }
            if (method.equals("GET")) {
                return payload(document);
            }
            if (method.equals("DELETE")) {
                documents.remove(id);
                return new JsonObject();
            }
        }
        throw new Refusal(404, "No document service at " + method + " " + rest);
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                parameters.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return parameters;
    }

    private static JsonObject payload(JsonElement payload) {
        JsonObject response = new JsonObject();
        response.add("payload", payload == null ? JsonNull.INSTANCE : payload);
        return response;
    }
}
