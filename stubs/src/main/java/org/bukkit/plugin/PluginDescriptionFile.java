// Stand-in for Bukkit's PluginDescriptionFile, read with SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream stream) {
		yaml = new Yaml().load(stream);
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	/**
	 * A missing version gives the text "null" here; Bukkit rejects such a file.
	 */
	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	public Map<String, Map<String, String>> getCommands() {
		return (Map) yaml.get("commands");
	}
}
