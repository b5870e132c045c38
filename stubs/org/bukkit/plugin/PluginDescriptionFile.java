// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	public Map<String, Object> yaml;

	/**
	 * Skips Bukkit's required-field checks.
	 */
	public PluginDescriptionFile()
	{
		yaml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	}

	public String getName()
	{
		return (String) yaml.get("name");
	}
}
