/*
 * Checks that a properties file registers under a name and reads back through both
 * PropertiesManager and PropertiesUtil, and how each class reacts to a name that was never
 * registered.
 */
package jp.co.cyrivan.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropertiesManagerTest {

	@TempDir
	Path dir;

	@Test
	void addGetSetRemove() throws Exception {
		Path file = Files.writeString(dir.resolve("t.properties"), "k=v\n");
		PropertiesManager manager = PropertiesManager.getInstance();
		manager.addProperties("t", file.toString());
		assertEquals("v", PropertiesManager.getProperty("t", "k"));
		assertEquals("v", PropertiesUtil.getProperty("t", "k"));
		// A value set through the manager is seen by PropertiesUtil, so both read the same loaded
		// properties.
		manager.setProperty("t", "k", "w");
		assertEquals("w", PropertiesUtil.getProperty("t", "k"));
		assertNull(PropertiesManager.getProperty("t", "none"));
		manager.removeProperties("t");
		assertNull(manager.getProperties("t"));
	}

	@Test
	void missingPropertiesKey() {
		PropertiesManager manager = PropertiesManager.getInstance();
		// For an unregistered name the manager's getProperty and setProperty throw, while
		// PropertiesUtil.getProperty returns null; adding a file that does not exist also throws.
		assertThrows(Exception.class, () -> PropertiesManager.getProperty("missing", "k"));
		assertThrows(Exception.class, () -> manager.setProperty("missing", "k", "v"));
		assertNull(PropertiesUtil.getProperty("missing", "k"));
		assertThrows(Exception.class, () -> manager.addProperties("missing", dir.resolve("none").toString()));
	}
}
