package game;

/**
 * RC4 key schedule and keystream generator.
 * Classic RC4 with mutable state and indices.
 */
public final class RC4Cipher {
    private int[] state;
    private int i;
    private int j;

    private void swap(int a, int b) {
        int temp = state[a];
        state[a] = state[b];
        state[b] = temp;
    }

    // KSA (Key-Scheduling Algorithm) initialization
    public RC4Cipher(byte[] key) {
        state = new int[256];
        i = 0;
        j = 0;
        for (int index = 0; index < 256; index++) {
            state[index] = index;
        }
        int swapIndex = 0;
        for (int index = 0; index < 256; index++) {
            // An empty key throws ArithmeticException from index % 0. Signed key bytes differ from
            // unsigned ones by 256, so & 0xFF gives the same swapIndex.
            swapIndex = (((swapIndex + state[index]) + key[index % key.length]) & 0xFF);
            swap(index, swapIndex);
        }
    }

    // Generate next byte from RC4 keystream
    private int next() {
        i = (i + 1) & 0xFF;
        j = (j + state[i]) & 0xFF;
        swap(i, j);
        int k = (state[i] + state[j]) & 255;
        return state[k];
    }

    public final int nextInt() {
        // Packs four keystream bytes little-endian; the first byte is the lowest.
        return (next() + (next() << 8) + (next() << 16) + (next() << 24));
    }
}
