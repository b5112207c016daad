// Stand-in for the game's server (the app's HTTP backend): one endpoint.
package stub.server;

/**
 * Answers one path. The return value is sent as the reply body: a {@link Reply} or any
 * JsonElement as JSON, a String as it is (JSON when it starts with { or [, else HTML), byte[] as
 * binary, null as Reply.ok(), anything else as its Gson JSON.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Req req) throws Exception;
}
