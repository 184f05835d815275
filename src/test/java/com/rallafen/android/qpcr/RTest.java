/*
 * Runs aapt on target/qpcr.ap_ and asserts that every field in the nested classes of both R
 * classes appears in the dump with its value, type and name.
 */
package com.rallafen.android.qpcr;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

	@Test
	public void everyIdStandsForItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/qpcr.ap_").redirectErrorStream(true).start();
		// The \\A delimiter makes next() return the whole combined output as one string.
		String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
		for (Class<?> r : new Class<?>[] { R.class, com.milerex.realtimepcr.R.class }) {
			for (Class<?> type : r.getClasses()) {
				for (Field id : type.getFields()) {
					// Both R classes are checked against the same package prefix, and %08x pads
					// each id to eight hex digits.
					String line = String.format("0x%08x com.rallafen.android.qpcr:%s/%s:", id.getInt(null), type.getSimpleName(), id.getName());
					assertTrue(line, dump.contains(line));
				}
			}
		}
	}
}
