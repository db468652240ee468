// Stand-in for the app's own backend (recipients API, health check, identity server): see StubServer.
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.s;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

/**
 * Stands in for the identity server: OIDC discovery, JWKS, authorize (code flow with optional
 * PKCE, sign-in by login_hint+password, by an external provider's email (acr "eipd:<provider>"), or sign-up by
 * phoneNumber+otp or login_hint+acr "voc:<otp>"), token (authorization_code,
 * password, refresh_token), userinfo, end session, registration, the partner token exchange and
 * the OTP codes sent by SMS. Tokens are RS256 JWTs with the claims the app reads (sub, email,
 * given_name, family_name, name, amr, idp).
 */
final class Identity {
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    private final Store db;
    private final KeyPair keys;
    private final SecureRandom random = new SecureRandom();

    Identity(Store db) {
        this.db = db;
        try {
            // A new key pair is made for each instance, so tokens signed before a restart no
            // longer verify, and the key published at the JWKS endpoint changes with it.
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            keys = g.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(StubServer server) {
        server.route("GET", ".well-known/openid-configuration", r -> {
            String b = r.baseUrl;
            return obj("issuer", issuer(r), "authorization_endpoint", b + "connect/authorize",
                    "token_endpoint", b + "connect/token", "userinfo_endpoint", b + "connect/userinfo",
                    "end_session_endpoint", b + "connect/endsession", "registration_endpoint", b + "connect/register",
                    "jwks_uri", b + ".well-known/openid-configuration/jwks",
                    "response_types_supported", List.of("code"), "subject_types_supported", List.of("public"),
                    "id_token_signing_alg_values_supported", List.of("RS256"),
                    "grant_types_supported", List.of("authorization_code", "password", "refresh_token"),
                    "code_challenge_methods_supported", List.of("S256", "plain"),
                    "scopes_supported", List.of("openid", "profile", "email", "offline_access"));
        });
        server.route("GET", ".well-known/openid-configuration/jwks", r -> {
            RSAPublicKey k = (RSAPublicKey) keys.getPublic();
            return obj("keys", List.of(obj("kty", "RSA", "use", "sig", "alg", "RS256", "kid", "stub-1",
                    "n", B64.encodeToString(unsigned(k.getModulus().toByteArray())),
                    "e", B64.encodeToString(unsigned(k.getPublicExponent().toByteArray())))));
        });
        server.route("GET", "connect/authorize", this::authorize);
        server.route("POST", "connect/token", this::token);
        server.route("GET", "connect/userinfo", r -> claims(r.user(), issuer(r), "userinfo", null, null, null));
        server.route("GET", "connect/endsession", r -> {
            JsonObject claims = verify(r.q("id_token_hint"), false);
            if (claims != null) revoke(claims.get("sub").getAsLong());
            String back = r.q("post_logout_redirect_uri");
            return back == null ? Resp.text(200, "text/plain", "Signed out")
                    : Resp.redirect(back + (r.q("state") != null ? sep(back) + "state=" + enc(r.q("state")) : ""));
        });
        // Discovery lists this as the registration endpoint, which OpenID Connect Dynamic Client
        // Registration uses to register clients. Here it signs up a user from phoneNumber and otp
        // instead, and answers with that user's tokens.
        server.route("POST", "connect/register", r -> {
            JsonObject body = r.form.isEmpty() ? r.body() : Store.tree(r.form).getAsJsonObject();
            JsonObject user = signUp(Store.req(body, "phoneNumber"), Store.req(body, "otp"), body);
            return tokens(r, user, s(body, "client_id"), null, "otp", "local");
        });
        server.route("POST", "api/account/token-exchange", r -> {
            String token = r.f("token");
            JsonObject user = token == null ? null : db.find("users", u -> token.equals(s(u, "partnerToken")));
            if (user == null) throw oauth("invalid_grant", "The partner token is not known");
            JsonObject t = tokens(r, user, r.f("client_id"), null, "external", r.f("idp") != null ? r.f("idp") : "partner");
            return obj("access_token", t.get("access_token"), "expires_in", t.get("expires_in"), "refresh_token", t.get("refresh_token"));
        });
        server.route("POST", "api/otp/send", r -> {
            String phone = phone(r.q("phoneNumber"));
            // No SMS is sent. The six-digit code is only stored, and test/otp is the way to read
            // it.
            db.list("otps").add(obj("phoneNumber", phone, "code", String.format("%06d", random.nextInt(1_000_000)),
                    "language", r.lang(), "sent", Store.now(), "attempts", 0, "verified", false));
            return null;
        });
        server.route("POST", "api/otp/validate", r -> {
            JsonObject body = r.body();
            checkOtp(phone(Store.req(body, "phoneNumber")), Store.req(body, "otp"));
            return null;
        });
        // The SMS a user would get: a test reads the code it has to type.
        server.route("GET", "test/otp", r -> {
            JsonObject otp = lastOtp(phone(r.q("phoneNumber")));
            if (otp == null) throw StubServer.notFound("No code was sent to this number");
            return otp;
        });
    }

    // ---- OTP

    private static String phone(String p) {
        StubServer.check(Store.validPhone(p), "A valid phone number is required");
        return p.replaceAll("[\\s-]", "");
    }

    private JsonObject lastOtp(String phone) {
        List<JsonObject> sent = db.all("otps", o -> phone.equals(s(o, "phoneNumber")));
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    /** Checks a code against the last one sent to the phone; it stays valid for a few minutes. */
    private void checkOtp(String phone, String code) {
        JsonObject otp = lastOtp(phone);
        if (otp == null) throw StubServer.bad("No code was sent to this number");
        long age = Instant.now().getEpochSecond() - Store.instant(s(otp, "sent")).getEpochSecond();
        if (age > db.settings().get("otpValiditySeconds").getAsLong()) throw StubServer.bad("The code has expired");
        if (Store.i(otp, "attempts") >= 5) throw StubServer.conflict("Too many attempts; ask for a new code");
        if (!s(otp, "code").equals(code.trim())) {
            otp.addProperty("attempts", Store.i(otp, "attempts") + 1);
            throw StubServer.bad("The code is not valid");
        }
        otp.addProperty("verified", true);
    }

    private JsonObject signUp(String phone, String otp, JsonObject details) {
        String p = phone(phone);
        checkOtp(p, otp);
        if (db.find("users", u -> p.equals(s(u, "phone"))) != null) throw StubServer.conflict("An account already uses this phone number");
        String email = s(details, "email");
        StubServer.check(email == null || Store.validEmail(email), "The email is not valid");
        JsonObject user = obj("id", db.nextId("users", "id"), "phone", p, "email", email,
                "firstName", s(details, "firstName"), "lastName", s(details, "lastName"),
                "password", s(details, "password"), "culture", "ro");
        db.list("users").add(user);
        return user;
    }

    // ---- authorize and token

    private Object authorize(Req r) {
        String redirect = r.q("redirect_uri");
        StubServer.check(redirect != null && r.q("client_id") != null, "client_id and redirect_uri are required");
        StubServer.check("code".equals(r.q("response_type")), "Only response_type=code is supported");
        JsonObject user;
        String amr, idp = "local";
        try {
            String acr = r.q("acr_values");
            if (r.q("phoneNumber") != null && r.q("otp") != null) {
                user = signUp(r.q("phoneNumber"), r.q("otp"), Store.tree(r.query).getAsJsonObject());
                amr = "otp";
            } else if (r.q("login_hint") != null && acr != null && acr.startsWith("voc:")) {
                // The app's registration: the phone number as login hint, the SMS code as "voc:<code>".
                user = signUp(r.q("login_hint"), acr.substring(4), new JsonObject());
                amr = "otp";
            } else if (r.q("login_hint") != null && acr != null && acr.startsWith("eipd:")) {
                // Sign-in through an external provider ("eipd:Google"): its page gives back the account's email,
                // which signs in the user who has it, or makes an account for it.
                String email = r.q("login_hint").trim().toLowerCase();
                StubServer.check(Store.validEmail(email), "The email is not valid");
                user = db.find("users", u -> email.equalsIgnoreCase(s(u, "email")));
                if (user == null) db.list("users").add(user = obj("id", db.nextId("users", "id"), "email", email, "culture", "ro"));
                amr = "external";
                idp = acr.substring(5);
            } else if (r.q("login_hint") != null && r.q("password") != null) {
                user = byCredentials(r.q("login_hint"), r.q("password"));
                amr = "pwd";
            } else {
                return Resp.text(200, "text/html; charset=utf-8", loginPage(r));
            }
        } catch (ApiError e) {
            // Each sign-in failure gives error=access_denied, whatever caused it, with the
            // failure's message as error_description.
            return Resp.redirect(redirect + sep(redirect) + "error=access_denied&error_description=" + enc(e.getMessage())
                    + (r.q("state") != null ? "&state=" + enc(r.q("state")) : ""));
        }
        String code = UUID.randomUUID().toString();
        db.list("authCodes").add(obj("code", code, "userId", user.get("id"), "clientId", r.q("client_id"),
                "redirectUri", redirect, "nonce", r.q("nonce"), "challenge", r.q("code_challenge"),
                "method", r.q("code_challenge_method"), "amr", amr, "idp", idp, "expires", Store.now().plusSeconds(300)));
        return Resp.redirect(redirect + sep(redirect) + "code=" + code + (r.q("state") != null ? "&state=" + enc(r.q("state")) : ""));
    }

    private static String loginPage(Req r) {
        StringBuilder hidden = new StringBuilder();
        r.query.forEach((k, v) -> hidden.append("<input type=hidden name=\"").append(esc(k)).append("\" value=\"").append(esc(v)).append("\">"));
        return "<html><body><form method=get>" + hidden + "<input name=login_hint placeholder=\"Email or phone\">"
                + "<input name=password type=password><button>Sign in</button></form></body></html>";
    }

    /**
     * Client credentials are not checked here. The client_id is only copied into the tokens'
     * audience, and a client_secret is not read.
     */
    private Object token(Req r) {
        String grant = r.f("grant_type");
        if ("password".equals(grant)) {
            JsonObject user;
            try { user = byCredentials(r.f("username"), r.f("password")); }
            catch (ApiError e) { throw oauth("invalid_grant", e.getMessage()); }
            return tokens(r, user, r.f("client_id"), null, "pwd", "local");
        }
        if ("refresh_token".equals(grant)) {
            String old = r.f("refresh_token");
            JsonObject rt = old == null ? null : db.find("refreshTokens", t -> old.equals(s(t, "token")));
            if (rt == null) throw oauth("invalid_grant", "The refresh token is not valid");
            // The refresh token is removed before the user is looked up, so each refresh token
            // works only once, even when the request then fails.
            db.remove("refreshTokens", rt);
            JsonObject user = db.byId("users", "id", Store.l(rt, "userId"));
            if (user == null) throw oauth("invalid_grant", "The account no longer exists");
            return tokens(r, user, s(rt, "clientId"), null, s(rt, "amr"), s(rt, "idp"));
        }
        if ("authorization_code".equals(grant)) {
            String code = r.f("code");
            JsonObject c = code == null ? null : db.find("authCodes", t -> code.equals(s(t, "code")));
            // Authorization codes last 300 seconds and are removed on first use. A second exchange
            // of the same code gets invalid_grant.
            if (c == null || Store.instant(s(c, "expires")).isBefore(Instant.now())) throw oauth("invalid_grant", "The code is not valid");
            db.remove("authCodes", c);
            if (!s(c, "redirectUri").equals(r.f("redirect_uri"))) throw oauth("invalid_grant", "redirect_uri does not match");
            if (s(c, "challenge") != null && !pkce(s(c, "challenge"), s(c, "method"), r.f("code_verifier")))
                throw oauth("invalid_grant", "code_verifier does not match");
            JsonObject user = db.byId("users", "id", Store.l(c, "userId"));
            if (user == null) throw oauth("invalid_grant", "The account no longer exists");
            return tokens(r, user, s(c, "clientId"), s(c, "nonce"), s(c, "amr"), s(c, "idp"));
        }
        throw oauth("unsupported_grant_type", "grant_type " + grant + " is not supported");
    }

    private static boolean pkce(String challenge, String method, String verifier) {
        if (verifier == null) return false;
        if (!"S256".equals(method)) return challenge.equals(verifier);
        try {
            return challenge.equals(B64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject byCredentials(String login, String password) {
        String key = login == null ? "" : login.replaceAll("[\\s-]", "");
        JsonObject user = db.find("users", u -> key.equalsIgnoreCase(s(u, "email")) || key.equals(s(u, "phone")));
        if (user == null || password == null || !password.equals(s(user, "password"))) throw StubServer.bad("Wrong user name or password");
        return user;
    }

    private static ApiError oauth(String error, String description) {
        return new ApiError(400, "Bad Request", description, obj("error", error, "error_description", description));
    }

    /** Issues an access, ID and refresh token for the user, with its current profile as claims. */
    JsonObject tokens(Req r, JsonObject user, String clientId, String nonce, String amr, String idp) {
        long life = db.settings().get("tokenLifetimeSeconds").getAsLong();
        String client = clientId != null ? clientId : s(db.settings(), "clientId");
        String refresh = UUID.randomUUID().toString();
        db.list("refreshTokens").add(obj("token", refresh, "userId", user.get("id"), "clientId", client, "amr", amr, "idp", idp));
        // The scope in the answer is always this fixed list, whatever scope the authorize request
        // asked for.
        return obj("access_token", sign(claims(user, issuer(r), "api", amr, idp, life)),
                "id_token", sign(with(claims(user, issuer(r), client, amr, idp, life), "nonce", nonce)),
                "refresh_token", refresh, "expires_in", life, "token_type", "Bearer",
                "scope", "openid profile email offline_access");
    }

    private static JsonObject with(JsonObject o, String k, String v) { if (v != null) o.addProperty(k, v); return o; }

    private static JsonObject claims(JsonObject u, String iss, String aud, String amr, String idp, Long life) {
        long now = Instant.now().getEpochSecond();
        String first = s(u, "firstName"), last = s(u, "lastName");
        String name = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        JsonObject c = obj("iss", iss, "sub", u.get("id").getAsString(), "aud", aud, "email", s(u, "email"),
                "given_name", first, "family_name", last, "name", name.isEmpty() ? null : name,
                "phone_number", s(u, "phone"));
        if (life != null) { c.addProperty("iat", now); c.addProperty("nbf", now); c.addProperty("exp", now + life); }
        if (amr != null) c.add("amr", Store.tree(List.of(amr)));
        if (idp != null) c.addProperty("idp", idp);
        return c;
    }

    void revoke(long userId) {
        db.all("refreshTokens", t -> Store.l(t, "userId") == userId).forEach(t -> db.remove("refreshTokens", t));
    }

    // ---- JWT

    private String sign(JsonObject claims) {
        String head = B64.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"stub-1\"}".getBytes(StandardCharsets.UTF_8));
        String body = B64.encodeToString(Store.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(keys.getPrivate());
            sig.update((head + "." + body).getBytes(StandardCharsets.US_ASCII));
            return head + "." + body + "." + B64.encodeToString(sig.sign());
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The claims of a token this server signed, or null (bad signature, or expired when checked). */
    private JsonObject verify(String jwt, boolean checkExpiry) {
        if (jwt == null) return null;
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) return null;
        try {
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initVerify(keys.getPublic());
            sig.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!sig.verify(Base64.getUrlDecoder().decode(parts[2]))) return null;
            JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            // When expiry is not checked, as for id_token_hint at endsession, an expired token
            // still yields its claims.
            return checkExpiry && c.get("exp").getAsLong() <= Instant.now().getEpochSecond() ? null : c;
        } catch (RuntimeException | java.security.GeneralSecurityException e) {
            return null;
        }
    }

    /** The user an "Authorization: Bearer" access token belongs to, or null. */
    JsonObject userFromBearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        JsonObject c = verify(header.substring(7).trim(), true);
        if (c == null || !"api".equals(s(c, "aud"))) return null;
        return db.byId("users", "id", c.get("sub").getAsLong());
    }

    /** The issuer in https form, as OIDC clients require of an issuer (the server itself answers on loopback http). */
    private static String issuer(Req r) { return r.baseUrl.substring(0, r.baseUrl.length() - 1).replaceFirst("^http:", "https:"); }
    private static String sep(String url) { return url.contains("?") ? "&" : "?"; }
    private static String enc(String v) { return java.net.URLEncoder.encode(v, StandardCharsets.UTF_8); }
    private static String esc(String v) { return v.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"); }
    private static byte[] unsigned(byte[] b) { return b.length > 1 && b[0] == 0 ? java.util.Arrays.copyOfRange(b, 1, b.length) : b; }
}
