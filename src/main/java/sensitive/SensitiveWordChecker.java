/*
 * Masks listed words in text. The eager singleton's constructor reads the word list once, when the
 * class loads, and keeps it in an in-memory list. Each call then applies the words to the given
 * text in list order and passes the result straight to the callback.
 */
package sensitive;

import com.common.common.utils.ResultCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Masks the words listed in sensitive/words.txt (one a line, read once) with '*', one per character.
 */
public class SensitiveWordChecker {
    private static final SensitiveWordChecker instance = new SensitiveWordChecker();
    private final List<String> words = new ArrayList<>();

    private SensitiveWordChecker() {
        try (InputStream in = SensitiveWordChecker.class.getResourceAsStream("words.txt")) {
            // The pattern \R splits on any line break, so lists saved with \r\n endings leave no
            // stray \r on a word.
            for (String word : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
                // Blank lines in the middle of the file give empty strings, and this check keeps
                // them out of the list.
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static SensitiveWordChecker getInstance() {
        return instance;
    }

    /**
     * type and thirdData are not used by this local check.
     */
    public void checkSensitiveInfo(int type, String content, String thirdData, ResultCallback<String> callback) {
        for (String word : words) {
            // Each word is replaced by asterisks of its own length, so "gamble" becomes "******".
            // Words are applied in list order, so a later word cannot match text an earlier word
            // has already masked.
            content = content.replace(word, "*".repeat(word.length()));
        }
        // The callback runs on the calling thread before this method returns.
        callback.onResult(content);
    }
}
