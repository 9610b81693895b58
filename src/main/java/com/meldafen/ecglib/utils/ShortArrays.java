/*
 * Copies a range of shorts between arrays. Distinct arrays go straight to System.arraycopy. Within
 * one array, null arrays, equal offsets and out-of-range offsets are ignored, and the length is
 * clipped so both ranges fit.
 */
package com.meldafen.ecglib.utils;

public class ShortArrays {

	public static void copyShorts(short[] src, int startIndex, 
			short[] dst, int pos, int length) {
		if(src == null || dst == null)
			return;
		if(src != dst) {
			System.arraycopy(src, startIndex, dst, pos, length);
			return;
		}
		if(startIndex == pos)
			return;
		int len = src.length;
        if ( (startIndex < 0) || (pos < 0) || 
        		(startIndex >= len) || (pos >= len) )
            return;
        // For example, with an array of 10, start 2, pos 6 and length 8: 2 + 8 fits, but 6 + 8 >
        // 10, so the length is clipped to 4.
        if ( startIndex + length > len)
            length = len - startIndex;
        if ( pos + length > len)
            length = len - pos;
        System.arraycopy(src, startIndex, dst, pos, length);
	}
}
