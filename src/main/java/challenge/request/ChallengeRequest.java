/*
 * Runs a challenge-response step over HTTP and keeps the resulting token. fetchFront sends a GET
 * built from the front URL and both credentials, and onResponse splits the reply into cookie, kind
 * and challenge. An OK kind goes to onSuccess, which derives a token from the challenge and
 * credentials by repeated hashing, stores it with the cookie in AuthSession and then releases the
 * listener. KOURL switches the URL and calls fetchFront again, other outcomes show an error, and
 * navigate forwards screen actions to the same listener.
 */
package challenge.request;

import java.net.HttpURLConnection;
import java.util.Hashtable;

import auth.AuthSession;

import app.network.bridge.NetworkIntegrationHolder;
import app.network.bridge.RequestHandler;
import app.network.bridge.UrlManagerHolder;

import app.network2.BaseCommand;

import hashing.Base64Encoder;
import hashing.Digest;
import hashing.DigestImpl;

import app.network.http.GetRequest;
import app.network.http.ResponseListener;

import messages.ErrorMessages;

import pair.StringPair;

public class ChallengeRequest extends BaseCommand implements ResponseListener {

    /**
     * getFirst is sent as lic and hashed from the server's offset onward; getSecond is hashed
     * whole, and its length selects shar.
     */
    public StringPair credentials;
    public RequestHandler listener;

    public ChallengeRequest(StringPair credentials, String s, RequestHandler requestHandler) {
        this.credentials = credentials;
        this.listener = requestHandler;
    }

    @Override
    public void onResponse(int responseCode, byte[] challengeBytes, String content) {

        if (responseCode == HttpURLConnection.HTTP_OK) {

            String challengeMessage = new String(challengeBytes);
            // Response format: cookie!status!challenge
            int xamarin1 = challengeMessage.indexOf('!');
            // With "abc!OK!0203XYZ" the cookie is "abc", the kind "OK" and the challenge
            // "0203XYZ". A body with fewer than two '!' is reported as the generic error.
            int xamarin2 = challengeMessage.indexOf('!', xamarin1 + 1);
            if (xamarin1 < 0 || xamarin2 < 0) {
                showError(NetworkIntegrationHolder.getIntegration().getContext().getString(ErrorMessages.GENERIC_ERROR),
                        responseCode);
                return;
            }

            String cookie = challengeMessage.substring(0, xamarin1);
            String challenge = challengeMessage.substring(xamarin2 + 1);
            String kind = challengeMessage.substring(xamarin1 + 1, xamarin2);

            // Kinds are compared exactly, so anything unmatched, including a lower-case variant,
            // falls to the final else.
            if (kind.equals("OK")) {

                Hashtable<String, String> d = new Hashtable<>();
                d.put("DESAFIO", challenge);
                d.put("COOKIE", cookie);

                onSuccess(d);

            } else if (kind.equals("KOLIC")) {
                // USEJAD is stored only after both deletes, so neither delete can remove it; the
                // challenge part then serves as the error text.
                NetworkIntegrationHolder.getIntegration()
                        .persistenceDeleteForm("PIN_TOKEN");
                NetworkIntegrationHolder.getIntegration().persistenceDeleteAllButResources();
                NetworkIntegrationHolder.getIntegration().persistenceStoreForm("USEJAD", "NO");
                showError(challenge, responseCode);
            } else if (kind.equals("KOURL")) {
                // Actualizacion URL
                UrlManagerHolder.getUrlManager().updateURL(challenge);
                // Launch a new request against the updated URL
                fetchFront();

            } else {
                showError(challenge, responseCode);
            }

        } else {
            // Any status other than 200 shows the generic error together with that status code.
            showError(NetworkIntegrationHolder.getIntegration().getContext().getString(ErrorMessages.GENERIC_ERROR),
                    responseCode);
        }
    }

    @Override
    public void onSuccess(Hashtable data) {

        String challenge = (String) data.get("DESAFIO");
        String cookie = (String) data.get("COOKIE");

        // A challenge under four characters, or an offset past the end of getFirst, throws an
        // index exception: the generic error is shown with code 1 and no token is stored.
        try {
            String token = computeToken(challenge);
            AuthSession.store(token, cookie);
        } catch (ArrayIndexOutOfBoundsException | StringIndexOutOfBoundsException e) {
            showError(NetworkIntegrationHolder.getIntegration().getContext()
                    .getString(ErrorMessages.GENERIC_ERROR), 1);
        }

        // Runs on both the stored path and the error path.
        listener.release();

    }

    /**
     * Worked example: with challenge 0203XYZ, loop is 2 and offset 3, so the input is getSecond
     * plus getFirst from index 3 plus XYZ. It is hashed three times, since i runs from 0 to loop
     * inclusive, and each digest is Base64-encoded to become the next input. The first half of the
     * last Base64 string is returned.
     */
    public final String computeToken(String fromServer) {

        String myPin = credentials.getSecond();
        String myCard = credentials.getFirst();
        //
        // Analyze the string received from the server
        //
        // Substring indexes: 0-->2 - 2-->4 - 4-->len
        //

        int loop = Integer.parseInt(fromServer.substring(0, 2));
        int offset = Integer.parseInt(fromServer.substring(2, 4));
        String hashKey = fromServer.substring(4, fromServer.length());

        String hashArg = myPin + myCard.substring(offset) + hashKey;

        Digest digest = new DigestImpl();

        for (int i = 0; i <= loop; ++i) {
            digest.update(hashArg.getBytes(),0,hashArg.getBytes().length);
            hashArg = Base64Encoder.encode(digest.digest());
            digest.reset();
        }

        // We use first half
        return hashArg.substring(0, hashArg.length() / 2);
    }

    public void fetchFront() {

        String frontUrl = UrlManagerHolder.getUrlManager().getFrontURL();
        // shar is 2 when getSecond is longer than 6 characters, else 1; after a KOURL reply, this
        // reads the just-updated front URL.
        final String url =
                new StringBuilder()
                        .append(frontUrl)
                        .append("?ver=")
                        .append(NetworkIntegrationHolder.getIntegration().getAppVersion())
                        .append("&lic=")
                        .append(credentials.getFirst())
                        .append("&lang=")
                        .append(NetworkIntegrationHolder.getIntegration().getAppLocale())
                        .append(credentials.getSecond().length() > 6 ? "&shar=2" : "&shar=1")
                        .toString();

        new GetRequest(this, url).start();
    }

    @Override
    public void navigate(Hashtable<String, Object> data, BaseCommand.ScreenAction rsp) {
        String error = "Ha habido un error => " + rsp;
        listener.handle(data, rsp);
    }
}
