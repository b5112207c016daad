/*
 * Builds TLS sockets from an SSLContext assembled in the TlsOptions-taking constructor. Trust
 * comes from one CA certificate in the options' stream, or else from the Android system CA store;
 * a PKCS12 client key store is loaded only when a password, possibly empty, is set. Every
 * createSocket overload delegates to the context's factory and limits protocols to TLSv1 through
 * TLSv1.2.
 */
package com.module.im.mqtt.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.security.cert.CertificateException;

public class TlsSocketFactory extends javax.net.ssl.SSLSocketFactory {

    /**
     * Initialized in the constructor before the SSL context is built, which reads its trust
     * managers through getTrustManagers.
     */
    private TrustManagerFactory trustManagerFactory;
    /**
     * Factory of the TLSv1.2 context; all cipher-suite queries and socket creation go through it.
     */
    private SSLSocketFactory socketFactory;

    /**
     * Uses empty options, meaning no CA stream and no password: the system CA store is used and no
     * client key is loaded.
     */
    public TlsSocketFactory() throws CertificateException, KeyStoreException, NoSuchAlgorithmException, IOException, KeyManagementException, java.security.cert.CertificateException, UnrecoverableKeyException {
        this(new TlsOptions());
    }

    public TrustManager[] getTrustManagers() {
        return trustManagerFactory.getTrustManagers();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return socketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return socketFactory.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an already connected socket; with autoClose true, closing the TLS socket
     * also closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        SSLSocket ss = (SSLSocket) socketFactory.createSocket(s, host, port, autoClose);
        // setEnabledProtocols rejects any name the provider does not support with
        // IllegalArgumentException, so every overload fails on such a platform.
        ss.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return ss;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        SSLSocket s = (SSLSocket) socketFactory.createSocket(host, port);
        s.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return s;
    }

    @Override
    public Socket createSocket() throws IOException {
        SSLSocket s = (SSLSocket) socketFactory.createSocket();
        s.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return s;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        SSLSocket s = (SSLSocket) socketFactory.createSocket(host, port, localHost, localPort);
        s.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return s;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        SSLSocket s = (SSLSocket) socketFactory.createSocket(host, port);
        s.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return s;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        SSLSocket s = (SSLSocket) socketFactory.createSocket(address, port, localAddress, localPort);
        s.setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        return s;
    }


    public TlsSocketFactory(TlsOptions tlsOptions) throws KeyStoreException, NoSuchAlgorithmException, IOException, KeyManagementException, java.security.cert.CertificateException, UnrecoverableKeyException {
        this.trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");

        // A supplied CA stream replaces the system trust store rather than adding to it.
        if (tlsOptions.hasCaStream()) {
            KeyStore caKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            caKeyStore.load(null, null);
            CertificateFactory caCertificateFactory = CertificateFactory.getInstance("X.509");
            // Reads one certificate from the stream; the stream is not closed here.
            X509Certificate ca = (X509Certificate) caCertificateFactory.generateCertificate(tlsOptions.getCaStream());
            // The alias is the subject distinguished name, e.g. CN=Example Root,O=Example; with
            // only one entry it cannot collide.
            String alias = ca.getSubjectX500Principal().getName();
            caKeyStore.setCertificateEntry(alias, ca);
            this.trustManagerFactory.init(caKeyStore);
        } else {
            // The AndroidCAStore type exists only on Android, so elsewhere this branch throws
            // KeyStoreException.
            KeyStore caKeyStore = KeyStore.getInstance("AndroidCAStore");
            caKeyStore.load(null);
            this.trustManagerFactory.init(caKeyStore);
        }

        // hasPassword is true even for an empty string; a password of "" loads the PKCS12 store
        // with an empty char array.
        if (tlsOptions.hasPassword()) {
            KeyStore clientKeyStore = KeyStore.getInstance("PKCS12");
            InputStream keyInput = tlsOptions.getClientKeyStream();
            char[] password;
            if (tlsOptions.hasNonEmptyPassword()) {
                password = tlsOptions.getPassword().toCharArray();
            } else {
                password = new char[0];
            }
            // With a null key stream, load creates an empty store, leaving no client key to
            // present.
            clientKeyStore.load(keyInput, password);
            if (tlsOptions.hasNonEmptyPassword()) {
                password = tlsOptions.getPassword().toCharArray();
            } else {
                password = new char[0];
            }
            // Keys inside the store must be protected by the same password as the store itself.
            keyManagerFactory.init(clientKeyStore, password);


            Enumeration<String> enumeration = clientKeyStore.aliases();
            while (enumeration.hasMoreElements()) {
                String alias = enumeration.nextElement();
            }
        } else {
            // Without a key store, the options supply no client key material.
            keyManagerFactory.init(null, null);
        }

        // The context is built for TLSv1.2; the null random source selects the platform default.
        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        sslContext.init(keyManagerFactory.getKeyManagers(), getTrustManagers(), null);

        this.socketFactory = sslContext.getSocketFactory();
    }

    /**
     * Fluent holder of inputs for the constructor, which reads the streams during construction and
     * does not close them.
     */
    public static class TlsOptions {
        private InputStream clientKeyStream;
        private InputStream caStream;
        private String password;

        public TlsOptions() {
        }

        public String getPassword() {
            return password;
        }

        /**
         * False for both null and "", unlike hasPassword, which is false only for null.
         */
        public boolean hasNonEmptyPassword() {
            return password != null && !password.equals("");
        }

        public TlsOptions setClientKeyStream(InputStream clientKeyStream) {
            this.clientKeyStream = clientKeyStream;
            return this;
        }

        public TlsOptions setPassword(String password) {
            this.password = password;
            return this;
        }

        public InputStream getClientKeyStream() {
            return clientKeyStream;
        }

        public InputStream getCaStream() {
            return caStream;
        }


        public boolean hasPassword() {
            return this.password != null;
        }

        public boolean hasCaStream() {
            return this.caStream != null;
        }

        public TlsOptions setCaStream(InputStream caStream) {
            this.caStream = caStream;
            return this;
        }
    }


}
