/*
 * Converts non-negative longs to and from a base-62 form that uses a shuffled 62-character
 * alphabet. toBase62 repeatedly divides by 62 and maps each remainder to a symbol. fromBase62
 * reverses this by summing each symbol's value, weighted by powers of 62, and uses indexOfChar to
 * turn a symbol back into its digit value.
 */
package com.dratevel.license.sdk.security;

import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 0~9A-Za-z62个字符
 */
public class Base62Codec {


    public static void main(String[] args) {
        String temp = Base62Codec.toBase62(1779969692);
        long sourceNumber = fromBase62(temp);

        sourceNumber = fromBase62("2wH6oR");

        temp = Base62Codec.toBase62(20190923);
        sourceNumber = fromBase62(temp);


        System.out.println("sourceNumber=" + sourceNumber);

    }

    private static final Pattern alnumPattern = Pattern.compile("[0-9a-zA-Z]+");

    private final static int radix = 62;

    /**
     * A character's position in this array is its digit value: '0'–'9' are 0–9, 'q' is 10, 'a' is
     * 11, and so on. Both directions depend on this order, so reordering the array changes every
     * encoded value.
     */
    public static final char[] alphabet = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'q', 'a', 'z', 'w', 's', 'x', 'e', 'd', 'c', 'i', 'k', 'o', 'l', 'p', 'r', 'f', 'v', 't', 'g', 'b', 'y', 'h', 'n', 'u', 'j', 'm',
            'Q', 'A', 'Z', 'W', 'S', 'X', 'E', 'D', 'C', 'I', 'K', 'O', 'L', 'P', 'R', 'F', 'V', 'T', 'G', 'B', 'Y', 'H', 'N', 'U', 'J', 'M'
    };

    /**
     * 将十进制的数转换成62进制，负数返回空字符串
     */
    public static String toBase62(long decimal){
        // Remainders come out least significant first, so they are pushed on a stack and popped to
        // reverse them. For example, 62 gives remainders 0 then 1, which produces "10".
        Stack<Character> stack = new Stack<Character>();
        StringBuffer sbSixTwo = new StringBuffer("");
        long rest = decimal;
        if (decimal < 0) {
            return "";
        }
        // The do-while runs at least once, so zero still yields the single digit "0" instead of an
        // empty string.
        do {
            Long lMod = rest % radix;
            stack.add(alphabet[lMod.intValue()]);
            rest = rest / radix;
        } while (rest > 0);
        while (stack.isEmpty() == false) {
            sbSixTwo.append((stack.pop()));
        }
        return sbSixTwo.toString();
    }

    /**
     * 62进制的数还原成十进制
     */
    public static long fromBase62(final String st){
        final Matcher matcher = alnumPattern.matcher(st);
        if (!matcher.matches()) {
           throw new NumberFormatException("invalid st:" + st);
        }

        long multiple = 1;

        long result = 0L;
        // The loop reads from the rightmost character, and the weight grows by a factor of 62 each
        // step. For "10" it computes 0*1 + 1*62 = 62.
        for (int i = 0; i < st.length(); i++) {
            final Character c1 = st.charAt(st.length() - i - 1);
            result += indexOfChar(c1) * multiple;
            multiple *= radix;
        }

        return result;
    }

    /**
     * This is a linear scan that returns -1 for a character not in the table. fromBase62 cannot
     * hit that case, because its pattern accepts only digits and ASCII letters, and every one of
     * them appears in the alphabet.
     */
    public static int indexOfChar(final Character c1) {
        for (int i = 0; i < alphabet.length; i++) {
            if (c1 == alphabet[i]) {
                return i;
            }
        }
        return -1;
    }
}
