package com.valritor.elite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: starts the game, plays the steps of -Dsteps (tap:X,Y
 * type:TEXT enter back, separated by spaces), saves what the view draws to target/screen.png and
 * prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() throws Exception {
		Driver d = new Driver().start();
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (step.startsWith("tap:")) {
				String[] xy = step.substring(4).split(",");
				d.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else if (step.startsWith("type:")) {
				d.type(step.substring(5));
			} else if (step.equals("enter") || step.equals("back")) {
				d.key(step.equals("enter") ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_BACK);
			}
		}
		Bitmap screen = Bitmap.createBitmap(d.game._view.getWidth(), d.game._view.getHeight(), Bitmap.Config.ARGB_8888);
		d.game._view.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/screen.png; texts on screen:");
		printTexts(Driver.scene());
	}

	static void printTexts(c_Node2d node) {
		for (c_Node2d child : node.m_children) {
			if (child.p_visible()) {
				if (child instanceof c_Label && ((c_Label) child).m_lines[0].length() > 0) {
					c_Point p = child.p_toScene(0, 0);
					System.out.printf("  (%.0f, %.0f) %s%n", p.m_x, p.m_y, String.join(" / ", ((c_Label) child).m_lines));
				}
				printTexts(child);
			}
		}
	}
}
