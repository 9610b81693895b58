/*
 * Checks that ShortArrays.copyShorts keeps sample order when source and destination are the same
 * array and the ranges overlap, in either direction. The expected results are what copying through
 * a temporary buffer would give.
 */
package com.meldafen.ecglib.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ShortArraysTest {

    @Test
    public void samplesMovedLaterWithinTheirOwnBufferKeepTheirOrder() {
        short[] buffer = {1, 2, 3, 4, 5, 6, 0, 0};
        // Six samples moved two places later: a plain front-to-back copy would repeat 1, 2, but
        // the expected 1,2,1,2,3,4,5,6 keeps the original order.
        ShortArrays.copyShorts(buffer, 0, buffer, 2, 6);
        assertArrayEquals(new short[]{1, 2, 1, 2, 3, 4, 5, 6}, buffer);
    }

    @Test
    public void samplesMovedToTheFrontWithinTheirOwnBufferKeepTheirOrder() {
        short[] buffer = {0, 0, 1, 2, 3, 4, 5, 6};
        // Six samples moved two places earlier; the last two slots keep their old values 5 and 6.
        ShortArrays.copyShorts(buffer, 2, buffer, 0, 6);
        assertArrayEquals(new short[]{1, 2, 3, 4, 5, 6, 5, 6}, buffer);
    }
}
