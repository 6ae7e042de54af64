/*
 * SVG element reporting tag name tspan and returning its publicly settable text container as a
 * TextNode.
 */
package unnamed;

public final class TspanElement extends SvgElement implements TextNode {
    public TextContainer textContainer;

    @Override
    public final TextContainer getTextContainer() {
        return this.textContainer;
    }

    @Override
    public final String getTagName() {
        return "tspan";
    }
}
