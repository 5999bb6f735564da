package app.game;

// How the shop is paid: 1 in xu (request 28), 2 by the server's other method (request 91).
public final class PaymentMethod {
    /**
     * Overwritten by every shop reply (type 85) before the shop screen opens.
     */
    public static int current;
}
