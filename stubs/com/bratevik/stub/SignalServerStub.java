// A stand-in for the native signal library (libsignalsdk) and the signal/account server behind it:
// stubs/native/signalsdk.c hands every native method of com.bratevik.jni.YYSdk to this class. It
// holds a few accounts (the setting "xgame.signal.accounts": passport:password:uid[:piccode|token]
// separated by ';'), accepts a login with an account's password or with a token the UDB stand-in
// issued, refuses others, asks for a picture code or an SMS token for the accounts marked so, and
// answers with the login events (little-endian, as YYSdk.onEvent hands them on) and the login user
// row that getRow gives. The picture shows its code; the SMS code is printed to standard output.
// Requests to the other modules are taken and left unanswered.
package com.bratevik.stub;

import com.bratevik.jni.YYSdk;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class SignalServerStub {
    static final Charset UTF8 = Charset.forName("UTF-8");

    public static final String DEFAULT_ACCOUNTS =
            "tester:tester123:50001;tester_pic:tester123:50002:piccode;tester_token:tester123:50003:token";

    // login module requests (LoginRequest.reqType) and events (LoginEvent eventType)
    static final int REQ_LOGIN = 1;
    static final int REQ_LOGOUT = 2;
    static final int REQ_REFRESH_PIC_CODE = 5;
    static final int REQ_PIC_CODE_VERIFY = 6;
    static final int REQ_DYNAMIC_TOKEN_VERIFY = 7;
    static final int EVT_LOGIN_RES = 1;
    static final int EVT_LOGOUT = 2;
    static final int EVT_UAUTH_UPDATE = 3;
    static final int EVT_PIC_CODE = 14;
    static final int EVT_REFRESH_PIC_CODE = 25;
    static final int EVT_DYNAMIC_TOKEN = 26;
    static final int EVT_DYNAMIC_TOKEN_ERR = 27;

    static final int RES_SUCCESS = 200;
    static final int RES_UNKNOWN = 500;
    // UDB reasons: 100 * 10000 + code (SDKParam.UniLoginErrCode)
    static final int URES_PASSWD_ERR = 1000010;
    static final int URES_SMSCODE_ERR = 1000012;
    static final int URES_TICKET_ERR = 1000052;
    static final int URES_USER_NOT_EXIST = 1000071;
    static final int TOKEN_SMS = 0x0008;
    static final int LOOPBACK_IP = 0x0100007f;

    static final class Account {
        final String passport;
        final String pwdSha1;
        final int uid;
        final String verify;

        Account(String passport, String pwdSha1, int uid, String verify) {
            this.passport = passport;
            this.pwdSha1 = pwdSha1;
            this.uid = uid;
            this.verify = verify;
        }
    }

    /** A login that waits for its picture code or SMS token. */
    static final class Pending {
        final Account account;
        boolean picDone;
        String picId;
        String picCode;
        String callback;
        String smsCode;

        Pending(Account account) {
            this.account = account;
        }
    }

    private static final Map<String, Account> accounts = new HashMap<String, Account>();
    private static final Map<String, String> issuedTokens = new HashMap<String, String>();
    private static final SecureRandom random = new SecureRandom();
    private static final ExecutorService events = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "SignalServerStub");
            t.setDaemon(true);
            return t;
        }
    });
    private static volatile YYSdk sdk;
    private static Pending pending;
    private static Account loggedIn;
    private static String cookie = "";

    static {
        String setting = System.getProperty("xgame.signal.accounts");
        loadAccounts(setting != null && setting.trim().length() > 0 ? setting : DEFAULT_ACCOUNTS);
    }

    static synchronized void loadAccounts(String list) {
        for (String entry : list.split(";")) {
            String[] f = entry.trim().split(":");
            if (f.length >= 3) {
                addAccount(f[0], f[1], Integer.parseInt(f[2]), f.length > 3 ? f[3] : "");
            }
        }
    }

    private static synchronized void addAccount(String passport, String password, int uid, String verify) {
        accounts.put(passport, new Account(passport, sha1Hex(password), uid, verify));
    }

    /**
     * For the UDB stand-in: a one-use token that logs passport in (login type other than 0).
     */
    static synchronized String issueThirdPartyToken(String passport, int uid) {
        if (!accounts.containsKey(passport)) {
            accounts.put(passport, new Account(passport, sha1Hex(UUID.randomUUID().toString()), uid, ""));
        }
        String token = UUID.randomUUID().toString();
        issuedTokens.put(token, passport);
        return token;
    }

    // ---- the native methods of YYSdk ----

    public static void init(YYSdk owner) {
        sdk = owner;
    }

    public static synchronized void deInit() {
        sdk = null;
        pending = null;
        loggedIn = null;
    }

    public static synchronized int sendRequest(int modType, int reqType, byte[] req) {
        if (modType != 0) {
            return 0;
        }
        Reader in = new Reader(req);
        switch (reqType) {
            case REQ_LOGIN:
                login(in);
                break;
            case REQ_LOGOUT:
                pending = null;
                loggedIn = null;
                cookie = "";
                post(EVT_LOGOUT, new Writer().putInt(RES_SUCCESS));
                break;
            case REQ_REFRESH_PIC_CODE:
                if (pending != null && !pending.picDone) {
                    newPicCode(pending);
                    post(EVT_REFRESH_PIC_CODE, new Writer().putBytes(pending.picId.getBytes(UTF8))
                            .putBytes32(picture(pending.picCode)));
                }
                break;
            case REQ_PIC_CODE_VERIFY:
                verifyPicCode(in);
                break;
            case REQ_DYNAMIC_TOKEN_VERIFY:
                verifyToken(in);
                break;
            default:
                break;
        }
        return 0;
    }

    public static byte[] queryInfo(int modType, int seqno, int type) {
        return new byte[0];
    }

    /**
     * Table 0 (the login user), row 1: int count, then (int column, bytes32 value) for dwUid,
     * strPassport and strCookie; no row while nobody is logged in.
     */
    public static synchronized byte[] getRow(int db, int table, int key) {
        Writer w = new Writer();
        if (table != 0 || key != 1 || loggedIn == null) {
            return w.putInt(0).bytes();
        }
        w.putInt(3);
        w.putInt(0).putBytes32(new Writer().putInt(loggedIn.uid).bytes());
        w.putInt(1).putBytes32(loggedIn.passport.getBytes(UTF8));
        w.putInt(2).putBytes32(cookie.getBytes(UTF8));
        return w.bytes();
    }

    /** int row count, then each row as getRow gives it. */
    public static synchronized byte[] getAllRows(int db, int table) {
        byte[] row = getRow(db, table, 1);
        boolean none = loggedIn == null || table != 0;
        return new Writer().putInt(none ? 0 : 1).putRaw(none ? new byte[0] : row).bytes();
    }

    // ---- the login ----

    private static void login(Reader in) {
        String passport = in.string16();
        String pwdSha1 = in.string16();
        int loginType = in.int32();
        int props = in.int32();
        for (int i = 0; i < props; i++) {
            in.int32();
            in.bytes16();
        }
        String token = new String(in.bytes16(), UTF8);
        pending = null;
        if (passport.length() == 0) {
            // the anonymous login the SDK makes at start
            post(EVT_LOGIN_RES, new Writer().putInt(RES_SUCCESS).putInt(0).putBool(true).putInt(LOOPBACK_IP));
            return;
        }
        Account account = accounts.get(passport);
        if (loginType != 0) {
            if (account == null || !passport.equals(issuedTokens.remove(token))) {
                refuse(URES_TICKET_ERR);
                return;
            }
            succeed(account);
            return;
        }
        if (account == null) {
            refuse(URES_USER_NOT_EXIST);
        } else if (!account.pwdSha1.equalsIgnoreCase(pwdSha1)) {
            refuse(URES_PASSWD_ERR);
        } else {
            nextStep(new Pending(account));
        }
    }

    private static void nextStep(Pending login) {
        if ("piccode".equals(login.account.verify) && !login.picDone) {
            pending = login;
            newPicCode(login);
            post(EVT_PIC_CODE, new Writer().putBytes(login.picId.getBytes(UTF8)).putBytes32(picture(login.picCode))
                    .putInt(1).putBytes(login.account.passport.getBytes(UTF8)));
        } else if ("token".equals(login.account.verify) && login.callback == null) {
            pending = login;
            login.callback = UUID.randomUUID().toString();
            login.smsCode = digits(6);
            System.out.println("SignalServerStub: SMS code for " + login.account.passport + ": " + login.smsCode);
            post(EVT_DYNAMIC_TOKEN, new Writer().putInt(1).putInt(TOKEN_SMS).putBytes(login.callback.getBytes(UTF8)));
        } else {
            pending = null;
            succeed(login.account);
        }
    }

    private static void verifyPicCode(Reader in) {
        String picId = new String(in.bytes16(), UTF8);
        String code = new String(in.bytes16(), UTF8);
        Pending login = pending;
        if (login == null || login.picDone) {
            return;
        }
        if (picId.equals(login.picId) && code.trim().equalsIgnoreCase(login.picCode)) {
            login.picDone = true;
            nextStep(login);
        } else {
            // a wrong code gets a new picture
            newPicCode(login);
            post(EVT_PIC_CODE, new Writer().putBytes(login.picId.getBytes(UTF8)).putBytes32(picture(login.picCode))
                    .putInt(1).putBytes(login.account.passport.getBytes(UTF8)));
        }
    }

    private static void verifyToken(Reader in) {
        in.int32();
        String answer = new String(in.bytes16(), UTF8);
        String callback = new String(in.bytes16(), UTF8);
        Pending login = pending;
        if (login == null || login.callback == null) {
            return;
        }
        if (callback.equals(login.callback) && answer.trim().equals(login.smsCode)) {
            pending = null;
            succeed(login.account);
        } else {
            post(EVT_DYNAMIC_TOKEN_ERR, new Writer().putInt(URES_SMSCODE_ERR).putBytes("wrong code".getBytes(UTF8)));
        }
    }

    private static void refuse(int udbRes) {
        post(EVT_LOGIN_RES, new Writer().putInt(RES_UNKNOWN).putInt(udbRes).putBool(false).putInt(0));
    }

    private static void succeed(Account account) {
        String ticket = UUID.randomUUID().toString();
        loggedIn = account;
        cookie = UUID.randomUUID().toString();
        post(EVT_UAUTH_UPDATE, new Writer().putBytes(account.passport.getBytes(UTF8))
                .putBytes(account.pwdSha1.getBytes(UTF8)).putBytes(ticket.getBytes(UTF8)));
        post(EVT_LOGIN_RES, new Writer().putInt(RES_SUCCESS).putInt(0).putBool(false).putInt(LOOPBACK_IP));
    }

    /** Events reach YYSdk.onEvent in order, on the stand-in's own thread, as the native ones do. */
    private static void post(final int evt, Writer data) {
        final byte[] bytes = data.bytes();
        events.execute(new Runnable() {
            @Override
            public void run() {
                YYSdk owner = sdk;
                if (owner != null) {
                    owner.onEvent(0, evt, bytes);
                }
            }
        });
    }

    private static void newPicCode(Pending login) {
        login.picId = UUID.randomUUID().toString();
        login.picCode = digits(4);
    }

    private static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();
    }

    static String sha1Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the picture: the digits drawn 3x5, as a grey PNG ----

    private static final String[] FONT = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    static byte[] picture(String code) {
        int scale = 6;
        int width = (code.length() * 4 + 1) * scale;
        int height = 7 * scale;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int cx = x / scale - 1;
                int cy = y / scale - 1;
                boolean ink = false;
                if (cx >= 0 && cy >= 0 && cy < 5 && cx % 4 < 3 && cx / 4 < code.length()) {
                    ink = FONT[code.charAt(cx / 4) - '0'].charAt(cy * 3 + cx % 4) == '1';
                }
                raw.write(ink ? 0x20 : 0xF0);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(0x89);
        png.write('P');
        png.write('N');
        png.write('G');
        png.write(0x0D);
        png.write(0x0A);
        png.write(0x1A);
        png.write(0x0A);
        ByteBuffer ihdr = ByteBuffer.allocate(13);
        ihdr.putInt(width).putInt(height).put((byte) 8).put((byte) 0).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", ihdr.array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(UTF8);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        ByteBuffer b = ByteBuffer.allocate(12 + data.length);
        b.putInt(data.length).put(t).put(data).putInt((int) crc.getValue());
        out.write(b.array(), 0, b.capacity());
    }

    // ---- the byte layout of requests and events ----

    static final class Reader {
        final ByteBuffer buf;

        Reader(byte[] data) {
            buf = ByteBuffer.wrap(data == null ? new byte[0] : data).order(ByteOrder.LITTLE_ENDIAN);
        }

        int int32() {
            return buf.remaining() >= 4 ? buf.getInt() : 0;
        }

        byte[] bytes16() {
            if (buf.remaining() < 2) {
                return new byte[0];
            }
            byte[] out = new byte[buf.getShort() & 0xFFFF];
            buf.get(out);
            return out;
        }

        String string16() {
            return new String(bytes16(), UTF8);
        }
    }

    static final class Writer {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Writer putInt(int v) {
            return putRaw(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array());
        }

        Writer putBool(boolean v) {
            out.write(v ? 1 : 0);
            return this;
        }

        Writer putBytes(byte[] v) {
            putRaw(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) v.length).array());
            return putRaw(v);
        }

        Writer putBytes32(byte[] v) {
            putInt(v.length);
            return putRaw(v);
        }

        Writer putRaw(byte[] v) {
            out.write(v, 0, v.length);
            return this;
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
