package androidx.fragment.app;

import android.text.TextUtils;
import android.util.Xml;

import com.fenvaro.jpweatherinfo.japan.volcano.parse.StringPair;
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoDataLoader;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

import app.dispatch.TaskRunnable;
import app.network.NetworkFetcher;

/**
 * Loads one volcano or earthquake report of the JMA feed on the loader's executor: a is the
 * loader, b the report's URL, c its code, d its name, e the page's callback (read by TaskRunnable
 * case 7). The report's title and text go to the main thread as a StringPair; a report that cannot
 * be fetched or read posts null, which the page ignores.
 */
public final class q1_2 implements Runnable {
    public final Object a;
    public final String b;
    public final Object c;
    public final String d;
    public final Object e;

    public q1_2(Object a, String b, Object c, String d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void run() {
        StringPair pair = null;
        String text = NetworkFetcher.fetchText(b);
        if (text != null && text.length() != 0) {
            try {
                pair = parse(text);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        VolcanoDataLoader loader = (VolcanoDataLoader) a;
        loader.mainHandler.post(new TaskRunnable(7, this, pair));
    }

    /**
     * The title is the report's Head/Title (the item's name when it has none); the text joins the
     * headline and the body's text parts (activity, prevention, comments), a blank line between.
     */
    private StringPair parse(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        String title = null;
        StringBuilder content = new StringBuilder();
        boolean inHead = false;
        boolean inBody = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("Head".equals(name)) {
                    inHead = true;
                } else if ("Body".equals(name)) {
                    inBody = true;
                } else if (inHead && title == null && "Title".equals(name)) {
                    title = parser.nextText();
                } else if ((inHead || inBody) && ("Text".equals(name) || "VolcanoHeadline".equals(name)
                        || "VolcanoActivity".equals(name) || "VolcanoPrevention".equals(name)
                        || "Appendix".equals(name))) {
                    String part = parser.nextText();
                    if (part != null && part.trim().length() != 0) {
                        if (content.length() > 0) content.append("\n\n");
                        content.append(part.trim());
                    }
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("Head".equals(parser.getName())) {
                    inHead = false;
                } else if ("Body".equals(parser.getName())) {
                    inBody = false;
                }
            }
        }
        if (TextUtils.isEmpty(title) && content.length() == 0) {
            return null;
        }
        StringPair pair = new StringPair(1);
        pair.first = TextUtils.isEmpty(title) ? d : title;
        pair.second = content.toString();
        return pair;
    }
}
