/*
 * Produces an RC4 keystream from a byte key. The constructor runs key scheduling on the 256-entry
 * state. Each call to nextInt then takes four keystream bytes and advances the shared i and j
 * counters.
 */
package app.game2;

/**
 * RC4 stream cipher implementation.
 * Uses a 256-entry permutation state.
 */
public final class RC4Cipher {
    private int[] state = new int[256];
    private int i = 0;
    private int j = 0;

    private void swap(int a, int b) {
        int tmp = state[a];
        state[a] = state[b];
        state[b] = tmp;
    }

    public RC4Cipher(byte[] key) {
        for (int x = 0; x < 256; x++)
            state[x] = x;

        int index = 0;
        for (int x = 0; x < 256; x++) {
            // Addition binds tighter than &, so the whole sum is reduced mod 256, and a negative
            // key byte still gives an index in 0..255. The key must not be empty, or x %
            // key.length throws ArithmeticException.
            index = index + state[x] + key[x % key.length] & 0xFF;
            swap(x, index);
        }
    }

    private int nextByte() {
        i = i + 1 & 0xFF;
        j = j + state[i] & 0xFF;
        swap(i, j);
        int k = state[i] + state[j] & 0xFF;
        return state[k];
    }

    public final int nextInt() {
        // The first keystream byte fills the lowest 8 bits and the fourth fills the highest, so
        // the result is little-endian and can be negative when the fourth byte is 128 or more.
        return nextByte() + (nextByte() << 8) + (nextByte() << 16) + (nextByte() << 24);
    }
}
