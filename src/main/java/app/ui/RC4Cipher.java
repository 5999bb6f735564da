/*
 * Generates an RC4 keystream: the constructor runs the key schedule over a non-empty key, and
 * nextInt packs four keystream bytes into one int.
 */
package app.ui;

public final class RC4Cipher
{
	private int[] state;
	private int i;
	private int j;

	private void swap(final int index1, final int index2)
	{
		final int n = this.state[index1];
		this.state[index1] = this.state[index2];
		this.state[index2] = n;
	}

	public RC4Cipher(final byte[] array)
	{
		this.state = new int[256];
		this.i = 0;
		this.j = 0;
		for (int i = 0; i < 256; ++i)
		{
			this.state[i] = i;
		}
		int n = 0;
		for (int k = 0; k < 256; ++k)
		{
			// Signed key bytes give the same result as unsigned ones once & 0xFF is applied.
			n = (n + this.state[k] + array[k % array.length] & 0xFF);
			this.swap(k, n);
		}
	}

	private int nextByte()
	{
		this.i = (this.i + 1 & 0xFF);
		this.j = (this.j + this.state[this.i] & 0xFF);
		this.swap(this.i, this.j);
		final int index;
		return this.state[index = (this.state[this.i] + this.state[this.j] & 0xFF)];
	}

	public final int nextInt()
	{
		int n = 0;
		for (int i = 0; i < 4; ++i)
		{
			// The first byte is the lowest, so bytes 1, 2, 3, 4 give 0x04030201.
			n += this.nextByte() << i * 8;
		}
		return n;
	}
}
