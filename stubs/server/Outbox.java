package server;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the SMS gateway of the back-end server: every OTP the stand-in server issues is
 * put here (and printed when the server runs on its own), never into a reply.
 */
public final class Outbox {

    public static final class Message {
        public final String to;
        public final String txnCode;
        public final String otp;

        Message(String to, String txnCode, String otp) {
            this.to = to;
            this.txnCode = txnCode;
            this.otp = otp;
        }
    }

    private final List<Message> messages = new ArrayList<>();
    boolean print;

    synchronized void send(String to, String txnCode, String otp) {
        messages.add(new Message(to, txnCode, otp));
        if (print) {
            System.out.println("OTP " + otp + " for " + txnCode + " sent to " + to);
        }
    }

    public synchronized List<Message> messages() {
        return new ArrayList<>(messages);
    }

    /** The OTP last sent for the transaction, or null. */
    public synchronized String lastOtp(String txnCode) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).txnCode.equals(txnCode)) {
                return messages.get(i).otp;
            }
        }
        return null;
    }
}
