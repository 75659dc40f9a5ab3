/*
 * Encodes a byte array as Base64 text with the standard alphabet (A–Z, a–z, 0–9, '+', '/') and '='
 * padding. A static initializer builds both lookup tables once: encodeTable maps each 6-bit value
 * to its character, and decodeTable maps ASCII codes back to 6-bit values. encode reads the input
 * three bytes at a time and writes four characters per group, then handles a final group of one or
 * two bytes.
 */
package unnamed;

/**
 * Base64 encoder
 */
public class Base64Codec {

    /**
     * Indexed by ASCII code 0–127; -1 marks characters outside the alphabet, e.g. decodeTable['a']
     * is 26.
     */
    private final static byte[] decodeTable;
    private final static char[] encodeTable;
    static {
        decodeTable = new byte[128];
        for(int i = 0; i < 128; i += 1)
            decodeTable[i] = (byte)-1;
        for(int i = 'Z'; i >= 'A'; i -= 1)
            decodeTable[i] = (byte) (i - 'A');
        for(int i = 'z'; i >= 'a'; i -= 1)
            decodeTable[i] = (byte) (i - 'a' + 26);
        for(int i = '9'; i >= '0'; i -= 1)
            decodeTable[i] = (byte) (i - '0' + 52);
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        encodeTable = new char[64];
        for(int i = 0; i <= 25; i++)
            encodeTable[i] = (char)('A' + i);

        for(int i = 26, j = 0; i <= 51; i++, j++)
            encodeTable[i] = (char)('a' + j);

        for(int i = 52, j = 0; i <= 61; i++, j++)
            encodeTable[i] = (char)('0' + j);

        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Returns null for null input and "" for an empty array; otherwise the result has 4 * ceil(n /
     * 3) characters, e.g. 4 bytes give 8 characters ending in "==".
     */
    public static String encode(byte[] arrayOctet) {
        String base64;
        if (arrayOctet == null) {
            base64 = null;
        } else {
            // Turn an array of 8-bit bytes into a string of 6-bit characters
            // stored in a char array.
            int bits = arrayOctet.length * 8;
            if (bits == 0) {
                base64 = "";
            } else {
                int remainder = bits % 24;
                int l = bits / 24;

                if (remainder != 0) { // Pad data so its a multiple of 24 bits.
                    l++;
                }

                int size = 4 * l; // l = number of 24-bit groups
                char[] theChars = new char[size];

                // Encode into 24 bit chunks:
                int chunks = 0;
                int charsPos = 0;
                int i = 0;
                // Each full group splits 24 bits into four 6-bit indexes: the top 6 bits of b1,
                // the low 2 bits of b1 (k0) above the top 4 of b2, the low 4 of b2 (l0) above the
                // top 2 of b3, and the low 6 of b3. For 77, 97, 110 that gives 19, 1<<4|6 = 22,
                // 1<<2|1 = 5 and 46, which is "TWFu".
                while (chunks < (bits / 24)) {
                    int b1 = arrayOctet[i++];
                    int b2 = arrayOctet[i++];
                    int b3 = arrayOctet[i++];

                    byte l0 = (byte) (b2 & 0x0f);
                    byte k0 = (byte) (b1 & 0x03);

                    // Bytes widen to int with sign extension, so shifting a negative byte fills
                    // the high bits with ones, and the XOR clears them in the low byte. Example:
                    // 0x80 is -32 after >>2, and the XOR leaves 0x20 = 32, the top six bits of
                    // 10000000.
                    byte b1AsByte = (((b1 & (~0x7f)) == 0) ? (byte) (b1 >> 2)
                            : (byte) ((b1 >> 2) ^ 0xc0));

                    byte b2AsByte = (((b2 & (~0x7f)) == 0) ? (byte) (b2 >> 4)
                            : (byte) ((b2 >> 4) ^ 0xf0));

                    byte b3AsByte = (((b3 & (~0x7f)) == 0) ? (byte) (b3 >> 6)
                            : (byte) ((b3 >> 6) ^ 0xfc));

                    theChars[charsPos++] = encodeTable[b1AsByte];
                    theChars[charsPos++] = encodeTable[b2AsByte | (k0 << 4)];
                    theChars[charsPos++] = encodeTable[b3AsByte | (l0 << 2)];
                    theChars[charsPos++] = encodeTable[b3 & 0x3f];

                    chunks++;
                }

                // Pad the last to 24 bit chunk if necessary
                if (remainder == 8) {
                    // Reached with one leftover byte, which yields two characters followed by
                    // "==".
                    int b1 = arrayOctet[i];
                    byte k0 = (byte) (b1 & 0x03);
                    byte b1AsByte = (((b1 & (~0x7f)) == 0) ? (byte) (b1 >> 2)
                            : (byte) ((b1 >> 2) ^ 0xc0));
                    theChars[charsPos++] = encodeTable[b1AsByte];
                    theChars[charsPos++] = encodeTable[k0 << 4];
                    theChars[charsPos++] = '=';
                    theChars[charsPos++] = '=';
                } else if (remainder == 16) {
                    // Two leftover bytes yield three characters followed by one '='.
                    int b1 = arrayOctet[i];
                    int b2 = arrayOctet[i + 1];

                    byte l0 = (byte) (b2 & 0x0f);
                    byte k0 = (byte) (b1 & 0x03);
                    byte b1AsByte = (((b1 & (~0x7f)) == 0) ? (byte) (b1 >> 2)
                            : (byte) ((b1 >> 2) ^ 0xc0));

                    byte b2AsByte = (((b2 & (~0x7f)) == 0) ? (byte) (b2 >> 4)
                            : (byte) ((b2 >> 4) ^ 0xf0));
                    theChars[charsPos++] = encodeTable[b1AsByte];
                    theChars[charsPos++] = encodeTable[b2AsByte | (k0 << 4)];
                    theChars[charsPos++] = encodeTable[l0 << 2];
                    theChars[charsPos++] = '=';
                }
                base64 = new String(theChars);
            }
        }
        return base64;
    }

}
