// Stand-in for Bukkit: a config kept as flat "key: value" lines.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Properties;

public class FileConfiguration {
	final File file;
	final Properties values = new Properties();

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath())) { values.load(reader); }
		}
	}

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public void set(String path, Object value) {
		values.setProperty(path, String.valueOf(value));
	}

	public boolean getBoolean(String path) {
		return Boolean.parseBoolean(values.getProperty(path));
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Does nothing in this stub, whereas in Bukkit it makes a save also write the default values.
	 */
	public void copyDefaults(boolean value) {
	}

	public void save() {
		String text = "";
		for (String path : values.stringPropertyNames()) { text += path + ": " + values.getProperty(path) + "\n"; }
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), text);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
