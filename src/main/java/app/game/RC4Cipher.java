/*
 * Produces a keystream with the RC4 algorithm. The constructor runs the key schedule over a
 * 256-entry permutation, and each nextInt draws four keystream bytes while advancing the shared x,
 * y and state.
 */
package app.game;

public final class RC4Cipher {
    private int[] state = new int[256];
    private int x = 0;
    private int y = 0;

    private void swap(int a, int b) {
        int tmp = this.state[a];
        this.state[a] = this.state[b];
        this.state[b] = tmp;
    }

    public RC4Cipher(byte[] key) {
        for(int i = 0; i < 256; ++i) {
            this.state[i] = i;
        }

        int j = 0;

        for(int i = 0; i < 256; ++i) {
            // Key bytes repeat cyclically. A zero-length key makes the modulo throw
            // ArithmeticException.
            j = j + this.state[i] + key[i % key.length] & 255;
            this.swap(i, j);
        }

    }

    private int nextByte() {
        this.x = this.x + 1 & 255;
        this.y = this.y + this.state[this.x] & 255;
        this.swap(this.x, this.y);
        int k = this.state[this.x] + this.state[this.y] & 255;
        return this.state[k];
    }

    public final int nextInt() {
        // The first byte fills the low 8 bits, giving b0 + b1*256 + b2*65536 + (b3<<24). A top
        // byte of 128 or more makes the result negative.
        return this.nextByte() + (this.nextByte() << 8) + (this.nextByte() << 16) + (this.nextByte() << 24);
    }
}
