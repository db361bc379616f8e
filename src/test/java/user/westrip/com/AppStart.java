package user.westrip.com;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: runs the app under Robolectric against the backend stand-in and prints the screen.
 * With -Dsteps=FILE it plays the file's steps, printing the screen after each:
 * click ID|"text", hold ID, type ID TEXT, code ID [+AREA] MOBILE, day ID D, scroll ID [N], swipe ID [N],
 * turn ID N, submit ID, back, page NAME.METHOD [TEXT], push SUBROUTE [key=value ...],
 * open ACTIVITY-CLASS [key=value ...], dump. ID@N is the Nth view of an id.
 * Run: mvn -q test -Dtest=AppStart [-Dsteps=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        JUnitCore.main(AppStart.class.getName());
    }

    @Test
    public void start() throws Exception {
        Host host = new Host(true);
        try {
            host.launch();
            System.out.print(host.screen());
            String steps = System.getProperty("steps");
            if (steps == null || steps.isEmpty()) {
                return;
            }
            List<String> lines = Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8);
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                play(host, line);
                System.out.print(host.screen());
            }
        } finally {
            host.stop();
        }
    }

    private static void play(Host host, String line) throws ReflectiveOperationException {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "click":
                host.click(line.substring(6).trim());
                break;
            case "hold":
                host.hold(words[1]);
                break;
            case "type":
                host.type(words[1], words.length > 2 ? words[2] : "");
                break;
            case "code":
                String[] phone = line.split("\\s+");
                host.typeCode(phone[1], phone.length > 3 ? phone[2] : "86", phone[phone.length - 1]);
                break;
            case "day":
                host.tapDay(words[1], Integer.parseInt(words[2]));
                break;
            case "scroll":
                host.scroll(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                break;
            case "swipe":
                host.swipe(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                break;
            case "turn":
                host.turn(words[1], Integer.parseInt(words[2]));
                break;
            case "page":
                String[] bridge = words[1].split("\\.", 2);
                host.page(bridge[0], bridge[1], words.length > 2 ? words[2] : "");
                break;
            case "submit":
                host.submit(words[1]);
                break;
            case "back":
                host.back();
                break;
            case "push":
                host.push(words[1], extras(line.split("\\s+")));
                break;
            case "open":
                String[] parts = line.split("\\s+");
                String name = parts[1].startsWith("user.westrip.com.") ? parts[1] : "user.westrip.com." + parts[1];
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
                extras(parts).forEach(intent::putExtra);
                host.open(intent);
                break;
            case "dump":
                host.settle();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    /** The key=value words after a step's first two. */
    private static Map<String, String> extras(String[] words) {
        Map<String, String> extras = new LinkedHashMap<>();
        for (int i = 2; i < words.length; i++) {
            String[] kv = words[i].split("=", 2);
            extras.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return extras;
    }
}
