/*
 * Holds the server endpoint and the connection credentials from a login; toString nests
 * ServerInfo's own toString.
 */
package com.module.common.user;

public class AppConnector {
    public ServerInfo server;
    /**
     * password starts as an empty string, while userName and clientId stay null until assigned.
     */
    public String userName, password = "", clientId;

    @Override
    public String toString() {
        return "AppConnector{" +
                "server=" + server +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", clientId='" + clientId + '\'' +
                '}';
    }

    public static class ServerInfo {
        public String host, url;
        public int port;

        @Override
        public String toString() {
            return "ServerInfo{" +
                    "host='" + host + '\'' +
                    ", port=" + port +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
