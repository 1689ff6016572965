package start;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import android.security.keystore.KeyGenParameterSpec;

/**
 * Robolectric's JVM has no "AndroidKeyStore": this provider serves one under that name, an in-memory
 * PKCS12 store, so that the application's KeyStore single loads as on a device, and its AES key
 * generator (the encrypted preferences' key), whose keys every instance of the store then holds under
 * the spec's alias. Tests only.
 */
public final class AndroidKeyStoreStandIn extends Provider {

    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in of the device key store");
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Spi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new Spi();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new AesGenerator();
            }
        });
    }

    /** The generated secret keys by alias, shared by every instance of the store, as on a device. */
    static final Map<String, SecretKey> SECRET_KEYS = new ConcurrentHashMap<>();

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int size = 256;

        @Override protected void engineInit(SecureRandom random) {}
        @Override protected void engineInit(int keySize, SecureRandom random) { size = keySize; }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) size = spec.getKeySize();
        }
        @Override protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(size);
                SecretKey key = generator.generateKey();
                if (alias != null) SECRET_KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Registers the provider once per JVM. */
    public static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class Spi extends KeyStoreSpi {
        private final KeyStore store;

        public Spi() {
            try {
                store = KeyStore.getInstance("PKCS12");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override public Key engineGetKey(String alias, char[] password) {
            if (SECRET_KEYS.containsKey(alias)) return SECRET_KEYS.get(alias);
            try { return store.getKey(alias, password); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            try { return store.getCertificateChain(alias); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public Certificate engineGetCertificate(String alias) {
            try { return store.getCertificate(alias); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public Date engineGetCreationDate(String alias) {
            try { return store.getCreationDate(alias); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            try { store.setKeyEntry(alias, key, password, chain); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            try { store.setKeyEntry(alias, key, chain); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            try { store.setCertificateEntry(alias, cert); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public void engineDeleteEntry(String alias) {
            try { store.deleteEntry(alias); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public Enumeration<String> engineAliases() {
            try { return store.aliases(); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public boolean engineContainsAlias(String alias) {
            if (SECRET_KEYS.containsKey(alias)) return true;
            try { return store.containsAlias(alias); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public int engineSize() {
            try { return store.size(); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public boolean engineIsKeyEntry(String alias) {
            if (SECRET_KEYS.containsKey(alias)) return true;
            try { return store.isKeyEntry(alias); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public boolean engineIsCertificateEntry(String alias) {
            try { return store.isCertificateEntry(alias); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public String engineGetCertificateAlias(Certificate cert) {
            try { return store.getCertificateAlias(cert); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the device key store is not written out");
        }
        @Override public void engineLoad(InputStream stream, char[] password) {
            try { store.load(null, null); } catch (Exception e) { throw new IllegalStateException(e); }
        }
    }
}
