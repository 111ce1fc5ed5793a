package assist.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigInteger;

import javax.json.JsonArray;
import javax.json.JsonObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import assist.base.FileToolBase;

class JsonTest {

	@TempDir
	File dir;

	private AssistJsonObject readObject(String... lines) {
		File file = new File(dir, "data.json");
		FileToolBase.writeFileLines(file, (Object[]) lines);
		return (AssistJsonObject) JsonReader.readFile(file).get(0);
	}

	private AssistJsonObject sample() {
		return readObject(
				"{",
				"  \"name\": \"Ann \\\"A\\\" \\\\ B\\n\\u0041\",",
				"  \"age\": 42,",
				"  \"inner\": {\"a\":1,\"b\":\"x\"},",
				"  \"list\": [{\"k\":1},{\"k\":2}],",
				"  \"flags\": [true, false, null],",
				"  \"ok\": true,",
				"  \"none\": null,",
				"  \"last\": false",
				"}");
	}

	@Test
	void readsAPrettyPrintedFile() {
		AssistJsonObject json = sample();

		assertEquals("Ann \"A\" \\ B\nA", json.getString("name"));
		assertEquals(42, json.getInt("age"));
		JsonObject inner = json.getJsonObject("inner");
		assertEquals(1, inner.getInt("a"));
		assertEquals("x", inner.getString("b"));
		JsonArray list = json.getJsonArray("list");
		assertEquals(2, list.size());
		assertEquals(2, list.getJsonObject(1).getInt("k"));
		JsonArray flags = json.getJsonArray("flags");
		assertTrue(flags.getBoolean(0));
		assertFalse(flags.getBoolean(1));
		assertTrue(flags.isNull(2));
		assertTrue(json.getBoolean("ok"));
		assertFalse(json.getBoolean("last"));
		assertTrue(json.isNull("none"));
		assertFalse(json.isNull("ok"));
		assertEquals(8, json.size());

		AssistJsonObject copy = json.clone();
		assertEquals(json.keySet(), copy.keySet());
		assertEquals(json.getString("name"), copy.getString("name"));
		assertEquals(1, copy.getJsonObject("inner").getInt("a"));
		assertTrue(copy.getJsonArray("flags").isNull(2));
	}

	@Test
	void printedFormReadsBackWithTheSameValues() {
		AssistJsonObject json = sample();

		AssistJsonObject again = readObject(json.toString());

		assertEquals(json.getString("name"), again.getString("name"));
		assertEquals(1, again.getJsonObject("inner").getInt("a"));
		assertEquals(2, again.getJsonArray("list").getJsonObject(1).getInt("k"));
		assertTrue(again.getJsonArray("flags").isNull(2));
		assertTrue(again.isNull("none"));
		assertEquals(json.keySet(), again.keySet());
		assertEquals("[\"a\\\"b\", 1.5]", readObject("{\"v\":[\"a\\\"b\", 1.5]}").getJsonArray("v").toString());
	}

	@Test
	void numberConversions() {
		AssistJsonNumber whole = new AssistJsonNumber(1.0);
		AssistJsonNumber big = new AssistJsonNumber(1e10);
		AssistJsonNumber negative = new AssistJsonNumber(-2.5);

		assertEquals(BigInteger.ONE, whole.bigIntegerValueExact());
		assertEquals(BigInteger.valueOf(10_000_000_000L), big.bigIntegerValue());
		assertEquals(BigInteger.valueOf(-2), negative.bigIntegerValue());
		assertThrows(ArithmeticException.class, negative::bigIntegerValueExact);
		assertEquals(2.5, negative.absoluteValue());
		assertEquals(-2.5, negative.numberValue().doubleValue());
		assertTrue(whole.isIntegral());
		assertThrows(ArithmeticException.class, negative::intValueExact);
	}
}
