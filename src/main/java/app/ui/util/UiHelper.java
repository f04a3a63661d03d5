/*
 * Static helpers for view animation and asset reading. expand, collapse and rotate each start a
 * 300 ms view animation on the given view, while loadAssetItems parses an XML asset into ItemEmoji
 * objects. None of them keep state between calls.
 */
package app.ui.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.calnodor.stylishtext.model.ItemEmoji;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The app's view and asset helpers: rotating an arrow, expanding and collapsing a panel, and
 * reading a list file of the assets.
 */
public final class UiHelper {

    /** Expands the view from nothing to its own height and shows it. */
    public static void expand(View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is set to 1 before the view becomes visible, so it appears nearly closed
        // rather than at full size. getMeasuredHeight below still holds the value measured just
        // above.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new ExpandAnimation(view, view.getMeasuredHeight());
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    /** Collapses the view from its height to nothing and hides it. */
    public static void collapse(View view) {
        Animation animation = new CollapseAnimation(view, view.getMeasuredHeight());
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    /** Reads the asset's items: each has a name and its data, entries split on spaces and lines. */
    public static List<ItemEmoji> loadAssetItems(Context context, String asset) {
        List<ItemEmoji> items = new ArrayList<>();
        try (InputStream stream = context.getAssets().open(asset)) {
            Element list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getDocumentElement();
            NodeList lstItem = list.getElementsByTagName("item");
            for (int j = 0; j < lstItem.getLength(); j++) {
                Element item = (Element) lstItem.item(j);
                List<String> data = new ArrayList<>();
                // Only the first data element of each item is read. Text that starts with a line
                // break splits into a leading empty entry, so a newline followed by a b gives
                // three entries, and the empty one is dropped to leave a and b.
                for (String entry : item.getElementsByTagName("data").item(0).getTextContent().split("\\s+")) {
                    if (!TextUtils.isEmpty(entry)) {
                        data.add(entry);
                    }
                }
                items.add(new ItemEmoji(item.getElementsByTagName("name").item(0).getTextContent().trim(), data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    /** Turns the view from one angle to another and keeps it there. */
    public static void rotate(View view, int fromDegrees, int toDegrees) {
        // The pivots sit at half the view's own width and height, so the view turns about its
        // centre; rotate(v, 0, 180) turns it upside down.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
