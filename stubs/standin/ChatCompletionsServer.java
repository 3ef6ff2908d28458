// Stand-in for the OpenAI chat completions server (POST v1/chat/completions), which can't be reached here: a small HTTP
// server on 127.0.0.1 that answers the app's chat requests with a completion computed from the messages it receives.
//
// Settings (system properties):
//   chat.base.url    the base URL the app gives Retrofit (read where the app builds Retrofit). Point it at baseUrl() of
//                    a started server, e.g. -Dchat.base.url=http://127.0.0.1:8089/ ; BASE_URL_PROPERTY names it.
//   chat.server.port the port of new ChatCompletionsServer() and of main() (default 0 = any free port; main: 8089).
//
// Wire format (as the app's Completions, MessagesAPI, ChatResponse and Choice have it):
//   request  {"model": ..., "messages": [{"role": ..., "content": ...}, ...], "max_tokens": n, ...}
//            with the header "Authorization: Bearer <key>" (the key the app reads from Remote Config key_chat)
//   response {"id": ..., "object": "chat.completion", "created": ..., "model": ...,
//             "choices": [{"index": 0, "message": {"role": "assistant", "content": ...}, "finish_reason": "stop"}],
//             "usage": {...}}
//   A request without an "Authorization: Bearer <key>" header is refused with 401, a body without messages with 400,
//   another method with 405 and another path with 404; errors come as {"error": {"message": ..., "type": ..., "code": ...}}.
// The reply names the persona of the first message (its "Name: X", as the app's ghost prompts have it) and answers the
// last user message; the priming request (the prompt alone) gets an introduction. With max_tokens > 0 the reply is cut
// to that many words.
package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatCompletionsServer {
    public static final String BASE_URL_PROPERTY = "chat.base.url";
    public static final String PORT_PROPERTY = "chat.server.port";
    public static final String PATH = "/v1/chat/completions";

    private static final Pattern NAME = Pattern.compile("(?i)\\bname\\s*:\\s*([^.\\n]+)");

    private final int requestedPort;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger completions = new AtomicInteger();
    private HttpServer server;
    private ExecutorService executor;

    public ChatCompletionsServer() {
        this(Integer.getInteger(PORT_PROPERTY, 0));
    }

    public ChatCompletionsServer(int port) {
        this.requestedPort = port;
    }

    /** Starts the server on 127.0.0.1 and returns its base URL (ending in "/"). */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
            server.createContext("/", this::handle);
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "chat-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            server.start();
        }
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int getPort() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The bodies of the requests received so far (accepted or refused), oldest first. */
    public List<String> receivedBodies() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, 8089);
        ChatCompletionsServer server = new ChatCompletionsServer(port);
        String url = server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Chat stand-in server at " + url + " (run the app with -D" + BASE_URL_PROPERTY + "=" + url + ")");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = readBody(exchange.getRequestBody());
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                sendError(exchange, 404, "Unknown path " + exchange.getRequestURI().getPath(), "invalid_request_error", "unknown_url");
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                sendError(exchange, 405, "Only POST is served at " + PATH, "invalid_request_error", "method_not_allowed");
                return;
            }
            received.add(body);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // Any non-blank key after "Bearer " is accepted, while the OpenAI API also checks the
            // key and answers an unknown one with 401 and the code invalid_api_key.
            if (authorization == null || !authorization.startsWith("Bearer ") || authorization.substring(7).trim().isEmpty()) {
                sendError(exchange, 401, "No API key provided: send the header 'Authorization: Bearer <key>'.",
                        "invalid_request_error", "missing_api_key");
                return;
            }
            Object parsed;
            try {
                parsed = json.fromJson(body);
            } catch (IOException | RuntimeException e) {
                sendError(exchange, 400, "The body is not valid JSON.", "invalid_request_error", "invalid_json");
                return;
            }
            Map<?, ?> request = parsed instanceof Map ? (Map<?, ?>) parsed : Collections.emptyMap();
            Object messages = request.get("messages");
            if (!(messages instanceof List) || ((List<?>) messages).isEmpty()) {
                sendError(exchange, 400, "'messages' must be a non-empty array.", "invalid_request_error", "missing_messages");
                return;
            }
            int maxTokens = request.get("max_tokens") instanceof Number ? ((Number) request.get("max_tokens")).intValue() : 0;
            String content = reply((List<?>) messages, maxTokens);
            // Any model string is accepted and echoed back, even an unknown one, which the OpenAI
            // API refuses with the code model_not_found.
            sendJson(exchange, 200, completion(request.get("model"), (List<?>) messages, content));
        } finally {
            exchange.close();
        }
    }

    /** The assistant's answer to the conversation. */
    static String reply(List<?> messages, int maxTokens) {
        String persona = null;
        String lastUser = null;
        int userTurns = 0;
        for (Object item : messages) {
            Map<?, ?> message = item instanceof Map ? (Map<?, ?>) item : Collections.emptyMap();
            String role = String.valueOf(message.get("role"));
            String text = message.get("content") == null ? "" : String.valueOf(message.get("content"));
            if (persona == null) {
                Matcher matcher = NAME.matcher(text);
                persona = matcher.find() ? matcher.group(1).trim() : "";
            }
            if ("user".equals(role)) {
                userTurns++;
                lastUser = text.trim();
            }
        }
        String intro = persona == null || persona.isEmpty() ? "I am here." : "I am " + persona + ".";
        String answer;
        if (lastUser == null || userTurns == 1 && messages.size() == 1) {
            answer = intro + " Ask me anything, if you dare.";
        } else {
            answer = intro + " You asked: \"" + lastUser + "\" ... The spirits whisper their answer to you.";
        }
        if (maxTokens > 0) {
            List<String> words = Arrays.asList(answer.split(" "));
            if (words.size() > maxTokens) {
                answer = String.join(" ", words.subList(0, maxTokens));
            }
        }
        return answer;
    }

    private Map<String, Object> completion(Object model, List<?> messages, String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("role", "assistant");
        message.put("content", content);
        Map<String, Object> choice = new LinkedHashMap<>();
        choice.put("index", 0);
        choice.put("message", message);
        // finish_reason stays "stop" even when max_tokens has cut the reply, whereas the OpenAI
        // API reports "length" then.
        choice.put("finish_reason", "stop");
        int promptWords = 0;
        for (Object item : messages) {
            Object text = item instanceof Map ? ((Map<?, ?>) item).get("content") : null;
            // Usage counts whitespace-separated words, not tokenizer tokens, so these numbers
            // differ from what the OpenAI API reports for the same messages.
            promptWords += text == null ? 0 : String.valueOf(text).split("\\s+").length;
        }
        int completionWords = content.split("\\s+").length;
        Map<String, Object> usage = new LinkedHashMap<>();
        usage.put("prompt_tokens", promptWords);
        usage.put("completion_tokens", completionWords);
        usage.put("total_tokens", promptWords + completionWords);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("id", "chatcmpl-stand-in-" + completions.incrementAndGet());
        response.put("object", "chat.completion");
        response.put("created", System.currentTimeMillis() / 1000L);
        response.put("model", model == null ? "" : String.valueOf(model));
        response.put("choices", Collections.singletonList(choice));
        response.put("usage", usage);
        return response;
    }

    private void sendError(HttpExchange exchange, int status, String message, String type, String code) throws IOException {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        error.put("type", type);
        error.put("param", null);
        error.put("code", code);
        sendJson(exchange, status, Collections.singletonMap("error", error));
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = json.serializeNulls().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString(StandardCharsets.UTF_8.name());
    }
}
