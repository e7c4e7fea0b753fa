/*
 * Ignores the request path: childCategory and threeLevelCategory requests get the same parent's
 * children.
 */
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Stand-in for the shop API: the JDK's HttpServer on 127.0.0.1 (port 0: a free one) answering
 * ?parentUrl= requests with that parent's children in stubs/categories.json.
 */
public class ShopApiStub {
    private final HttpServer server;

    public ShopApiStub(int port) throws IOException {
        final JSONObject categories = JSON.parseObject(new FileInputStream("stubs/categories.json"), JSONObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JSONArray children = categories.getJSONArray(exchange.getRequestURI().getQuery().replaceFirst("^parentUrl=", ""));
                byte[] body = (children == null ? "[]" : children.toJSONString()).getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
