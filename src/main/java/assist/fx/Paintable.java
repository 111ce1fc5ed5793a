/*
 * Holds either a solid color or an image and paints one rectangle of a GraphicsContext with it.
 * Setting one kind clears the other, so paintThis, clone, equals and toString each branch on which
 * field is non-null.
 */
package assist.fx;

import assist.base.ToolBase;

import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;

/**
 * An object that may be used in place of a {@link javafx.scene.paint.Paint} for
 * a {@link javafx.scene.canvas.GraphicsContext}. The object must be built with
 * an {@link javafx.scene.paint.Color} or an
 * {@link javafx.scene.image.Image Image}.
 */
public class Paintable extends ToolBase implements Cloneable {

	private Color color;
	private Image image;

	public Paintable(final Color c) {
		color = c;
		image = null;
	}

	public Paintable(final Image i) {
		image = i;
		color = null;
	}

	public void setImage(final Image i) {
		image = i;
		color = null;
	}

	public void setImage(final Color c) {
		color = c;
		image = null;
	}

	/**
	 * A color fills the rectangle, an image is drawn stretched to width by height, and with
	 * neither set nothing is drawn.
	 */
	public void paintThis(final GraphicsContext graphic, final int x, final int y,
			final int width, final int height) {
		if (color != null) {
			graphic.setFill(color);
			graphic.fillRect(x, y, width, height);
		} else if (image != null) {
			graphic.drawImage(image, x, y, width, height);
		}
	}

	@Override
	public Paintable clone() {
		// A color is rebuilt from its components, while an image is passed on as the same
		// reference.
		if (color != null) {
			return new Paintable(
					new Color(color.getRed(), color.getGreen(), color
							.getBlue(), color.getOpacity()));
		} else {
			return new Paintable(image);
		}
	}

	@Override
	public boolean equals(final Object other) {
		if (other instanceof Paintable) {
			final Paintable p = (Paintable) other;
			// Equality follows the kind this one holds: with a color it must equal the other's
			// color, otherwise the images are compared.
			if (color != null) {
				return color.equals(p.color);
			} else {
				return image.equals(p.image);
			}
		}
		return false;
	}

	@Override
	public String toString() {
		if (color != null) {
			return "Color(" + color.toString() + ")";
		} else {
			return "Image(" + image.toString() + ")";
		}
	}
}
