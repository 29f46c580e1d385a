// Stand-in for Cloth Config.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T> {
    private final Path path;
    private final Gson gson;
    private final T config;

    public GsonConfigSerializer(Config definition, Class<T> configClass, Gson gson) {
        this.path = Path.of("config", definition.name() + ".json");
        this.gson = gson;
        try {
            // This constructor reads and rewrites the file, while Cloth Config's serializer does
            // no file work when it is built.
            config = gson.fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass);
            save();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public T get() {
        return config;
    }

    public void save() throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, gson.toJson(config));
    }
}
