/*
 * An AnyLogic agent that draws a small card with a header line and a value line. It sits on a
 * four-layer offset shadow, and a translucent overlay on top can open a sheet when clicked. The
 * constructor builds the shapes. doCreate groups the hidden setup-only shapes, fills the drawing
 * level and initializes the presentation and icon groups. onStartup then checks the parameters,
 * applies colors and width, writes both texts and registers the card. On every dynamic update,
 * wrapper shapes copy the shadow geometry from rec_Card, show or hide the overlay from p_HasSheet,
 * and refresh the value from p_Value and p_ColorValue.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Parameters can be changed through the set_p_ methods or by name through setParameter. Each
 * setter that sees a new value passes that parameter's name to f_ThrowParamError before calling
 * onChange.
 */
public class CardTiny extends NoLib_Card {
    /**
     * Settings providing the colors and fonts used by the card.
     */
    @AnyLogicInternalAPI
    public Settings p_Settings;

    /**
     * Passed to setTitle once at startup; it defaults to "Header word".
     */
    @AnyLogicInternalAPI
    public String p_Header;
    /**
     * Used as the line color of rec_Card in f_setRectangles; f_SanityCheckSetup reports an error
     * when it is null.
     */
    @AnyLogicInternalAPI
    public Color p_ColorFrame;

    /**
     * Controls whether the overlay is visible and whether a click on it opens p_SheetToShow; when
     * it is true, p_SheetToShow must be non-null at startup.
     */
    @AnyLogicInternalAPI
    public boolean p_HasSheet;
    /**
     * The sheet opened on the page that getUIStructure reports as current when the overlay is
     * clicked.
     */
    @AnyLogicInternalAPI
    public Sheet p_SheetToShow;
    /**
     * Gates both the click action and the f_RegisterShape call in onStartup; it defaults to true.
     */
    @AnyLogicInternalAPI
    public boolean p_Connect;

    /**
     * When true, f_SanityCheckSetup requires a positive p_CustomWidth and f_setRectangles applies
     * it; the height always stays at the 85 set when the shapes are built.
     */
    @AnyLogicInternalAPI
    public boolean p_SetCustomSize;
    @AnyLogicInternalAPI
    public double p_CustomWidth;

    private final static int v_CustomWidth_Max = 300;
    private final static int v_CustomWidth_Min = 50;

    /**
     * Displayed value of a card.
     */
    @AnyLogicInternalAPI
    public String p_Value() {
        // Returns null in this class; _text_Value_SetDynamicParams writes the result into
        // text_Value on every update, so an override of this method is what changes the shown
        // value.
        return null;
    }

    /**
     * Read on every update of text_Value as its color; here it is always black.
     */
    @AnyLogicInternalAPI
    public Color p_ColorValue() {
        return ColorConstants.black;
    }


    /**
     * Shadows and overlay take the same width as the card, so they stay aligned. For example,
     * p_CustomWidth 200 makes rec_Card span x from -77 to 123, and Shadow4, which starts 4 units
     * right, spans -73 to 127. The shadow widths are also recomputed from rec_Card on each update,
     * so the values set here hold until then.
     */
    private void f_setRectangles() {
        rec_Card.setFillColor(getSettings(p_Settings).p_Color_Cards);
        rec_Card.setLineColor(p_ColorFrame);
        if (p_SetCustomSize) {
            rec_Card.setWidth(p_CustomWidth);
            rec_CardOverlay.setWidth(p_CustomWidth);
            rec_Card_Shadow1.setWidth(p_CustomWidth);
            rec_Card_Shadow2.setWidth(p_CustomWidth);
            rec_Card_Shadow3.setWidth(p_CustomWidth);
            rec_Card_Shadow4.setWidth(p_CustomWidth);
        }
    }

    /**
     * Runs first in onStartup, so a bad setup is reported before any shape is styled with it.
     */
    private void f_SanityCheckSetup() {
        if (p_HasSheet && p_SheetToShow==null) {
            error("You decided to open a sheet when clicking card " + getName() + ". Please make sure to select which sheet should be displayed in the card properties, otherwise the card cannot be created.");
        }
        // A custom size is accepted only with a width above zero; zero or negative widths are
        // reported.
        if (p_SetCustomSize && (p_CustomWidth<=0 || p_CustomWidth<=0)) {
            error(String.format("Unexpected custom dimensions: width %s + and height %s", p_CustomWidth, p_CustomWidth));
        }
        // Without this check a null frame color would reach rec_Card.setLineColor in
        // f_setRectangles.
        if (p_ColorFrame==null) {
            error("Unexpected frame color " + p_ColorFrame + ", make sure to always specify a proper color to display the frame properly.");
        }
    }

    /**
     * Styles the value text with the settings heading font. Any color applied here is replaced on
     * each dynamic update, because _text_Value_SetDynamicParams sets the color from p_ColorValue
     * and the text from p_Value.
     */
    private void f_setTexts() {
        f_setCardText(text_Value, p_Value(), getSettings(p_Settings).getFont_Heading4(), getSettings(p_Settings).p_Color_Text_Dark);
    }

    /**
     * Writes the header with the settings subtitle font and medium text color. onStartup calls it
     * with p_Header, and later calls replace that text.
     */
    @Override
    public void setTitle(String newTitle) {
        f_setCardText(text_Header, newTitle, getSettings(p_Settings).getFont_Subtitle1(), getSettings(p_Settings).p_Color_Text_Medium);
    }

    /**
     * The card has no subtitle shape, so the call has no effect here.
     */
    @Override
    public void setSubTitle(String newSubtitle) {
        // do nothing - since card tiny has no subtitle
    }

    /* ########################### START CUSTOM SHAPES STUFF ############################## */
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Functions_Font = new Font("SansSerif", 1, 16); // Bold
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Frame_Heading_Font = new Font("SansSerif", 1, 24); // Bold
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Description_Font = new Font("SansSerif", 2, 14); // Italic
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;

    /**
     * Initial fonts of the header and value texts; at startup setTitle and f_setTexts restyle both
     * with fonts from the settings.
     */
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Header_Font = new Font("Arial", 0, 24);
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Value_Font = new Font("Arial", 0, 34);

    /**
     * Initial frame color of rec_Card, replaced by p_ColorFrame in f_setRectangles.
     */
    protected static final Color _rec_Card_Line_Color = new Color(-4112078,true);
    /**
     * Initial overlay fill; while the overlay is visible, _rec_CardOverlay_SetDynamicParams
     * replaces it with v_Color_BackgroundHover.
     */
    protected static final Color _rec_CardOverlay_Fill_Color = new Color(1946157055,true);


    /**
     * Shape ids run consecutively from 24 to 44 in creation order; onShapeClick matches on them,
     * so each must stay unique.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_Card_Shadow4 = 24;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_Card_Shadow3 = 25;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_Card_Shadow2 = 26;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_Card_Shadow1 = 27;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_Card = 28;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_CardOverlay = 29;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameMain = 30;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameFunctions = 31;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Functions = 32;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Frame_Heading = 33;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Description = 34;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameVariables = 35;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Variables = 36;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameParameters = 37;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Parameters = 38;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameAgents = 39;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Agents = 40;
    @AnyLogicInternalCodegenAPI
    protected static final int _gr_SetupElements = 41;
    @AnyLogicInternalCodegenAPI
    protected static final int _im_Icon = 42;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Header = 43;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Value = 44;

    /**
     * One past the highest shape id used here.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 45;

    protected ShapeRoundedRectangle rec_Card_Shadow4;
    protected ShapeRoundedRectangle rec_Card_Shadow3;
    protected ShapeRoundedRectangle rec_Card_Shadow2;
    protected ShapeRoundedRectangle rec_Card_Shadow1;
    protected ShapeRoundedRectangle rec_Card;
    protected ShapeRoundedRectangle rec_CardOverlay;
    protected ShapeRoundedRectangle rec_FrameMain;
    protected ShapeRoundedRectangle rec_FrameFunctions;
    protected ShapeText text_Title_Functions;
    protected ShapeText text_Frame_Heading;
    protected ShapeText text_Description;
    protected ShapeRoundedRectangle rec_FrameVariables;
    protected ShapeText text_Title_Variables;
    protected ShapeRoundedRectangle rec_FrameParameters;
    protected ShapeText text_Title_Parameters;
    protected ShapeRoundedRectangle rec_FrameAgents;
    protected ShapeText text_Title_Agents;
    protected ShapeGroup gr_SetupElements;
    protected ShapeImage im_Icon;
    protected ShapeText text_Header;
    protected ShapeText text_Value;

    /**
     * The single drawing level that holds this card's shapes; it is created in
     * instantiatePersistentElements and filled in _initialize_level.
     */
    protected Level level;

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -6872446873506618476L;

    /**
     * Always reports that the card defines its own presentation, returning true whatever the
     * superclass call yields.
     */
    @AnyLogicInternalAPI
    @Override
    public boolean isPublicPresentationDefined() {
        super.isPublicPresentationDefined();
        return true;
    }

    @AnyLogicInternalAPI
    @Override
    public boolean isEmbeddedAgentPresentationVisible(Agent embeddedAgent) {
        return super.isEmbeddedAgentPresentationVisible(embeddedAgent);
    }

    /**
     * Order matters for drawing: Shadow4 (largest offset) to Shadow1, then the card, the overlay
     * on top of it, the setup group and the two texts. It must run after
     * _createPersistentElementsAP0, because gr_SetupElements is created there.
     */
    @AnyLogicInternalCodegenAPI
    private void _initialize_level() {
        level.addAll(new LevelElement[] {
                rec_Card_Shadow4,
                rec_Card_Shadow3,
                rec_Card_Shadow2,
                rec_Card_Shadow1,
                rec_Card,
                rec_CardOverlay,
                gr_SetupElements,
                text_Header,
                text_Value
        });
    }

    /**
     * A click on the overlay opens the sheet only when both p_Connect and p_HasSheet are true, and
     * then returns false. Clicks on any other shape id go to the superclass.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public boolean onShapeClick(int shapeId, int index, double x, double y) {
        switch (shapeId) {
            case _rec_CardOverlay:
                if (p_Connect && p_HasSheet) {
                    // When p_HasSheet is true, f_SanityCheckSetup has already required
                    // p_SheetToShow to be non-null at startup.
                    p_SheetToShow.showSheet(getUIStructure().getCurrentPage());
                }
                break;
            default:
                return super.onShapeClick(shapeId, index, x, y);
        }
        return false;
    }

    /**
     * Each shadow follows rec_Card with a fixed diagonal offset of 4, 3, 2 or 1 units. With the
     * card at (-77, -45), Shadow4 sits at (-73, -41), which matches its construction coordinates.
     * Because width and height are copied too, a custom width carries over to every shadow.
     */
    @AnyLogicInternalCodegenAPI
    private void _rec_Card_Shadow4_SetDynamicParams(ShapeRoundedRectangle _sh) {
        _sh.setX(rec_Card.getX() + 4);
        _sh.setY(rec_Card.getY() + 4);
        _sh.setWidth(rec_Card.getWidth());
        _sh.setHeight(rec_Card.getHeight());
    }
    @AnyLogicInternalCodegenAPI
    private void _rec_Card_Shadow3_SetDynamicParams(ShapeRoundedRectangle _sh) {
        _sh.setX(rec_Card.getX() + 3);
        _sh.setY(rec_Card.getY() + 3);
        _sh.setWidth(rec_Card.getWidth());
        _sh.setHeight(rec_Card.getHeight());
    }
    @AnyLogicInternalCodegenAPI
    private void _rec_Card_Shadow2_SetDynamicParams(ShapeRoundedRectangle _sh) {
        _sh.setX(rec_Card.getX() + 2);
        _sh.setY(rec_Card.getY() + 2);
        _sh.setWidth(rec_Card.getWidth());
        _sh.setHeight(rec_Card.getHeight());
    }
    @AnyLogicInternalCodegenAPI
    private void _rec_Card_Shadow1_SetDynamicParams(ShapeRoundedRectangle _sh) {
        _sh.setX(rec_Card.getX() + 1);
        _sh.setY(rec_Card.getY() + 1);
        _sh.setWidth(rec_Card.getWidth());
        _sh.setHeight(rec_Card.getHeight());
    }

    /**
     * The overlay is shown only for cards that open a sheet; its fill is set only while it is
     * visible.
     */
    @AnyLogicInternalCodegenAPI
    private void _rec_CardOverlay_SetDynamicParams(ShapeRoundedRectangle _sh) {
        boolean _visible = p_HasSheet;
        _sh.setVisible(_visible);
        if (_visible) {
            _sh.setFillColor(v_Color_BackgroundHover);
        }
    }
    /**
     * The header color is set from the settings on every dynamic update; the text is the one that
     * setTitle gave (p_Header at startup).
     */
    @AnyLogicInternalCodegenAPI
    private void _text_Header_SetDynamicParams(ShapeText _sh) {

        _sh.setColor(getSettings(p_Settings).getColorTextMedium());
    }

    /**
     * Value and color are pulled on each update, so changes in p_Value or p_ColorValue appear
     * without any explicit call.
     */
    @AnyLogicInternalCodegenAPI
    private void _text_Value_SetDynamicParams(ShapeText _sh) {

        _sh.setColor(p_ColorValue());
        _sh.setText(p_Value());
    }

    /**
     * Holds the superclass levels followed by this card's level; it is assigned in
     * instantiatePersistentElements, so it is null before the shapes are built.
     */
    @AnyLogicInternalAPI
    @Override
    public Level[] getLevels() {
        return _getLevels;
    }

    /**
     * Builds every shape. The anonymous subclasses compute their dynamic values before calling
     * super.updateDynamicProperties, so each shape's own update sees the new position, size, color
     * or text. The setup frames and titles are created invisible.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0() {
        // Shadow fills darken as the offset shrinks: gainsboro at 4, silver at 3, gray at 2 and
        // dimGray at 1.
        rec_Card_Shadow4 = new ShapeRoundedRectangle(true, -73.0, -41.0, 0.0, null, ColorConstants.gainsboro, 150.0, 85.0, 5.0, 1.0, LINE_STYLE_SOLID )
        {
            @AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6872446873505827183L;
            @Override public void updateDynamicProperties() {
                _rec_Card_Shadow4_SetDynamicParams(this);
                super.updateDynamicProperties();
            }
        };
        rec_Card_Shadow3 = new ShapeRoundedRectangle(true, -74.0, -42.0, 0.0, null, ColorConstants.silver, 150.0, 85.0, 5.0, 1.0, LINE_STYLE_SOLID )
        {
            @AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6872446873505827183L;
            @Override public void updateDynamicProperties() {
                _rec_Card_Shadow3_SetDynamicParams(this);
                super.updateDynamicProperties();
            }
        };
        rec_Card_Shadow2 = new ShapeRoundedRectangle(true, -75.0, -43.0, 0.0, null, ColorConstants.gray, 150.0, 85.0, 5.0, 1.0, LINE_STYLE_SOLID )
        {
            @AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6872446873505827179L;
            @Override public void updateDynamicProperties() {
                _rec_Card_Shadow2_SetDynamicParams(this);
                super.updateDynamicProperties();
            }
        };
        rec_Card_Shadow1 = new ShapeRoundedRectangle(true, -76.0, -44.0, 0.0, null, ColorConstants.dimGray, 150.0, 85.0, 5.0, 1.0, LINE_STYLE_SOLID )
        {
            @AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6872446873505827179L;
            @Override public void updateDynamicProperties() {
                _rec_Card_Shadow1_SetDynamicParams(this);
                super.updateDynamicProperties();
            }
        };
        rec_Card = new ShapeRoundedRectangle(true, -77.0, -45.0, 0.0, _rec_Card_Line_Color, ColorConstants.white, 150.0, 85.0, 5.0, 2.0, LINE_STYLE_SOLID );
        rec_CardOverlay = new ShapeRoundedRectangle(true, -77.0, -45.0, 0.0, null, _rec_CardOverlay_Fill_Color, 150.0, 85.0, 5.0, 1.0, LINE_STYLE_SOLID )
        {
            @AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6872446873505827183L;
            @Override public void updateDynamicProperties() {
                _rec_CardOverlay_SetDynamicParams(this);
                super.updateDynamicProperties();
            }

            // Routes clicks on the overlay into onShapeClick with the overlay's id, so the click
            // handling lives in one place.
            @AnyLogicInternalCodegenAPI public boolean onClick(double x, double y) {
                return CardTiny.this.onShapeClick(_rec_CardOverlay, 0, x, y);
            }
        };
        // The frames and titles from here to text_Title_Agents are created hidden and later become
        // members of gr_SetupElements, which is hidden as well.
        rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1260.0, 530.0, 10.0, 1.0, LINE_STYLE_SOLID );
        rec_FrameMain.setVisible(false);
        rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID );
        rec_FrameFunctions.setVisible(false);
        text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
        text_Title_Functions.setVisible(false);
        text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -170.0, 0.0, 0.0, ColorConstants.black, "Card tiny (value only)", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
        text_Frame_Heading.setVisible(false);
        text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -140.0, 0.0, 0.0, ColorConstants.black, "A card is the smallest unit of content in a model. It should be filled with content.\nIt can, optionally, be used as a large button to open a specifc sheet with more detailed information about whatever this card already specified.\nNote that you have to set all texts and widths yoruself to avoid overlap.", _text_Description_Font, ALIGNMENT_LEFT);
        text_Description.setVisible(false);
        rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID );
        rec_FrameVariables.setVisible(false);
        text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
        text_Title_Variables.setVisible(false);
        rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 420.0, 10.0, 1.0, LINE_STYLE_SOLID );
        rec_FrameParameters.setVisible(false);
        text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
        text_Title_Parameters.setVisible(false);
        rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -80.0, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID );
        rec_FrameAgents.setVisible(false);
        text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
        text_Title_Agents.setVisible(false);
        // Loads the icon from the package resource path; doCreate places it in the icon group.
        im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0.0, 0.0, 32.0, 32.0, "/dorvivo/", new String[] { "icon_card_32x32.png" } );
        text_Header = new ShapeText(SHAPE_DRAW_2D, true, -63.0, -35.0, 0.0, 0.0, ColorConstants.gray, "Header", _text_Header_Font, ALIGNMENT_LEFT)
        {
            @AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6872446873505827183L;
            @Override public void updateDynamicProperties() {
                _text_Header_SetDynamicParams(this);
                super.updateDynamicProperties();
            }
        };
        // "45.5 M" is only the initial text; the first dynamic update replaces it with p_Value.
        text_Value = new ShapeText(SHAPE_DRAW_2D, true, -63.0, 0.0, 0.0, 0.0, ColorConstants.black, "45.5 M", _text_Value_Font, ALIGNMENT_LEFT)
        {
            @AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6872446873505827179L;
            @Override public void updateDynamicProperties() {
                _text_Value_SetDynamicParams(this);
                super.updateDynamicProperties();
            }
        };
    }

    /**
     * Needs the member shapes made by _createPersistentElementsBP0 in the constructor; doCreate
     * calls this later, before _initialize_level adds the group to the level.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0() {
        gr_SetupElements = new ShapeGroup( this, SHAPE_DRAW_2D, false, 660.0, 340.0, 0.0, 0.0, new Object[] {
            rec_FrameMain,
                    rec_FrameFunctions,
                    text_Title_Functions,
                    text_Frame_Heading,
                    text_Description,
                    rec_FrameVariables,
                    text_Title_Variables,
                    rec_FrameParameters,
                    text_Title_Parameters,
                    rec_FrameAgents,
                    text_Title_Agents
        } );
        gr_SetupElements.setVisible(false);
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0() {
    }

    /**
     * Cached result of getLevels, set once per instance.
     */
    private Level[] _getLevels;

    /**
     * Called while the structure is built, from the engine constructor or
     * instantiateBaseStructure_xjal. It creates the level, extends the superclass level list with
     * it, then builds the shapes.
     */
    private void instantiatePersistentElements() {
        level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
        _getLevels = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] {
                level
        });
        this._createPersistentElementsBP0();
    }

    @AnyLogicInternalAPI
    @Override
    public ShapeTopLevelPresentationGroup getPresentationShape() {
        return presentation;
    }

    @AnyLogicInternalAPI
    @Override
    public ShapeModelElementsGroup getModelElementsShape() {
        return icon;
    }

    /**
     * Built once when the class loads and shared by all instances.
     */
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors = createElementDescriptors(CardTiny.class);

    @AnyLogicInternalCodegenAPI
    @Override
    public Map<String, IElementDescriptor> getElementDesciptors() {
        return elementDesciptors;
    }

    /**
     * Builds the shapes right away, so the shape fields are non-null once this constructor
     * returns.
     */
    @AnyLogicInternalAPI
    public CardTiny(Engine engine, Agent owner, AgentList<? extends CardTiny> Population) {
        super(engine, owner, Population);
        this.instantiateBaseStructureThis();
    }

    /**
     * After the owner changes, references are set up again; setupReferences is empty in this
     * class.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void onOwnerChanged_xjal() {
        super.onOwnerChanged_xjal();
        this.setupReferences();
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public void instantiateBaseStructure_xjal() {
        super.instantiateBaseStructure_xjal();
        this.instantiateBaseStructureThis();
    }

    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis() {
        instantiatePersistentElements();
        setupReferences();
    }

    @AnyLogicInternalCodegenAPI
    private void setupReferences() {
    }

    /**
     * Builds no shapes; the shape fields stay null until instantiateBaseStructure_xjal runs.
     */
    public CardTiny() {
    }

    /**
     * Compares by reference, so an equal but distinct Settings object still counts as a change.
     * After the field is assigned, the change handler receives the previous value and then
     * onChange runs. The same pattern repeats for every parameter below.
     */
    public void set_p_Settings(Settings value) {
        if (value == p_Settings) {
            return;
        }
        Settings _oldValue = p_Settings;
        p_Settings = value;
        onChange_p_Settings_xjal(_oldValue);
        onChange();
    }

    /**
     * Runs the change handler again without assigning anything.
     */
    protected void onChange_p_Settings() {
        onChange_p_Settings_xjal(p_Settings);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Settings_xjal(Settings oldValue) {
        f_ThrowParamError("p_Settings");
    }

    /**
     * Reference comparison applies to Strings too: a new String "A" replacing a different "A"
     * instance passes the check.
     */
    public void set_p_Header(String value) {
        if (value == p_Header) {
            return;
        }
        String _oldValue = p_Header;
        p_Header = value;
        onChange_p_Header_xjal(_oldValue);
        onChange();
    }

    protected void onChange_p_Header() {
        onChange_p_Header_xjal(p_Header);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Header_xjal(String oldValue) {
        f_ThrowParamError("p_Header");
    }

    public void set_p_ColorFrame(Color value) {
        if (value == p_ColorFrame) {
            return;
        }
        Color _oldValue = p_ColorFrame;
        p_ColorFrame = value;
        onChange_p_ColorFrame_xjal(_oldValue);
        onChange();
    }

    protected void onChange_p_ColorFrame() {
        onChange_p_ColorFrame_xjal(p_ColorFrame);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColorFrame_xjal(Color oldValue) {
        f_ThrowParamError("p_ColorFrame");
    }

    public void set_p_HasSheet(boolean value) {
        if (value == p_HasSheet) {
            return;
        }
        boolean _oldValue = p_HasSheet;
        p_HasSheet = value;
        onChange_p_HasSheet_xjal(_oldValue);
        onChange();
    }

    protected void onChange_p_HasSheet() {
        onChange_p_HasSheet_xjal(p_HasSheet);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_HasSheet_xjal(boolean oldValue) {
        f_ThrowParamError("p_HasSheet");
    }

    public void set_p_SheetToShow(Sheet value) {
        if (value == p_SheetToShow) {
            return;
        }
        Sheet _oldValue = p_SheetToShow;
        p_SheetToShow = value;
        onChange_p_SheetToShow_xjal(_oldValue);
        onChange();
    }

    protected void onChange_p_SheetToShow() {
        onChange_p_SheetToShow_xjal(p_SheetToShow);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_SheetToShow_xjal(Sheet oldValue) {
        f_ThrowParamError("p_SheetToShow");
    }

    public void set_p_Connect(boolean value) {
        if (value == p_Connect) {
            return;
        }
        boolean _oldValue = p_Connect;
        p_Connect = value;
        onChange_p_Connect_xjal(_oldValue);
        onChange();
    }

    protected void onChange_p_Connect() {
        onChange_p_Connect_xjal(p_Connect);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Connect_xjal(boolean oldValue) {
        f_ThrowParamError("p_Connect");
    }

    public void set_p_SetCustomSize(boolean value) {
        if (value == p_SetCustomSize) {
            return;
        }
        boolean _oldValue = p_SetCustomSize;
        p_SetCustomSize = value;
        onChange_p_SetCustomSize_xjal(_oldValue);
        onChange();
    }

    protected void onChange_p_SetCustomSize() {
        onChange_p_SetCustomSize_xjal(p_SetCustomSize);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_SetCustomSize_xjal(boolean oldValue) {
        f_ThrowParamError("p_SetCustomSize");
    }

    /**
     * Uses ==, so NaN never equals the stored value and always runs the handler, while setting
     * 300.0 over 300.0 returns early.
     */
    public void set_p_CustomWidth(double value) {
        if (value == p_CustomWidth) {
            return;
        }
        double _oldValue = p_CustomWidth;
        p_CustomWidth = value;
        onChange_p_CustomWidth_xjal(_oldValue);
        onChange();
    }

    protected void onChange_p_CustomWidth() {
        onChange_p_CustomWidth_xjal(p_CustomWidth);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_CustomWidth_xjal(double oldValue) {
        f_ThrowParamError("p_CustomWidth");
    }


    /**
     * The settings default to null, so getSettings receives null unless a Settings object is
     * supplied.
     */
    @AnyLogicInternalCodegenAPI
    public Settings _p_Settings_DefaultValue_xjal() {
        return null;
    }
    @AnyLogicInternalCodegenAPI
    public String _p_Header_DefaultValue_xjal() {
        return "Header word";
    }
    /**
     * An opaque RGB color; it satisfies the non-null frame color check.
     */
    @AnyLogicInternalCodegenAPI
    public Color _p_ColorFrame_DefaultValue_xjal() {
        return new Color(193,65,50);
    }
    @AnyLogicInternalCodegenAPI
    public boolean _p_HasSheet_DefaultValue_xjal() {
        return false;
    }
    @AnyLogicInternalCodegenAPI
    public Sheet _p_SheetToShow_DefaultValue_xjal() {
        return null;
    }
    @AnyLogicInternalCodegenAPI
    public boolean _p_Connect_DefaultValue_xjal() {
        return true;
    }
    @AnyLogicInternalCodegenAPI
    public boolean _p_SetCustomSize_DefaultValue_xjal() {
        return false;
    }
    @AnyLogicInternalCodegenAPI
    public double _p_CustomWidth_DefaultValue_xjal() {
        // Applied only when p_SetCustomSize is true; the built-in shape width is 150.
        return 300;
    }

    /**
     * Superclass defaults are set first; these fields are then assigned directly, bypassing the
     * setters and their change handlers.
     */
    @Override
    public void setParametersToDefaultValues() {
        super.setParametersToDefaultValues();
        p_Settings = _p_Settings_DefaultValue_xjal();
        p_Header = _p_Header_DefaultValue_xjal();
        p_ColorFrame = _p_ColorFrame_DefaultValue_xjal();
        p_HasSheet = _p_HasSheet_DefaultValue_xjal();
        p_SheetToShow = _p_SheetToShow_DefaultValue_xjal();
        p_Connect = _p_Connect_DefaultValue_xjal();
        p_SetCustomSize = _p_SetCustomSize_DefaultValue_xjal();
        p_CustomWidth = _p_CustomWidth_DefaultValue_xjal();
    }

    /**
     * Stores the given values without building shapes and without running change handlers.
     */
    @AnyLogicInternalCodegenAPI
    public CardTiny(Settings p_Settings, String p_Header, Color p_ColorFrame, boolean p_HasSheet, Sheet p_SheetToShow, boolean p_Connect, boolean p_SetCustomSize, double p_CustomWidth) {
        markParametersAreSet();
        this.p_Settings = p_Settings;
        this.p_Header = p_Header;
        this.p_ColorFrame = p_ColorFrame;
        this.p_HasSheet = p_HasSheet;
        this.p_SheetToShow = p_SheetToShow;
        this.p_Connect = p_Connect;
        this.p_SetCustomSize = p_SetCustomSize;
        this.p_CustomWidth = p_CustomWidth;
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public boolean setParameter(String parameterName, Object value, boolean callOnChange) {
        // Branches on the name's hashCode, then confirms with equals so that a different name with
        // the same hash falls through to the superclass.
        switch (parameterName.hashCode()) {
            case 1055117106	/*p_Settings*/:
                if (!parameterName.equals("p_Settings")) break;
                if (callOnChange) {
                    set_p_Settings((Settings) value);
                } else {
                    p_Settings = (Settings) value;
                }
                return true;
            case -1802670756	/*p_Header*/:
                if (!parameterName.equals("p_Header")) break;
                if (callOnChange) {
                    set_p_Header((String) value);
                } else {
                    p_Header = (String) value;
                }
                return true;
            case 1625701145	/*p_ColorFrame*/:
                if (!parameterName.equals("p_ColorFrame")) break;
                if (callOnChange) {
                    set_p_ColorFrame((Color) value);
                } else {
                    p_ColorFrame = (Color) value;
                }
                return true;
            case -250118668	/*p_HasSheet*/:
                if (!parameterName.equals("p_HasSheet")) break;
                if (callOnChange) {
                    // The Boolean cast unboxes, so a null value throws NullPointerException and a
                    // value of another type throws ClassCastException.
                    set_p_HasSheet((Boolean) value);
                } else {
                    p_HasSheet = (Boolean) value;
                }
                return true;
            case -1057026840	/*p_SheetToShow*/:
                if (!parameterName.equals("p_SheetToShow")) break;
                if (callOnChange) {
                    set_p_SheetToShow((Sheet) value);
                } else {
                    p_SheetToShow = (Sheet) value;
                }
                return true;
            case 107825147	/*p_Connect*/:
                if (!parameterName.equals("p_Connect")) break;
                if (callOnChange) {
                    set_p_Connect((Boolean) value);
                } else {
                    p_Connect = (Boolean) value;
                }
                return true;
            case 252265317	/*p_SetCustomSize*/:
                if (!parameterName.equals("p_SetCustomSize")) break;
                if (callOnChange) {
                    set_p_SetCustomSize((Boolean) value);
                } else {
                    p_SetCustomSize = (Boolean) value;
                }
                return true;
            case 759172966	/*p_CustomWidth*/:
                if (!parameterName.equals("p_CustomWidth")) break;
                if (callOnChange) {
                    // Accepts any Number; for example, Integer 200 is stored as 200.0.
                    set_p_CustomWidth(((Number)value).doubleValue());
                } else {
                    p_CustomWidth = ((Number)value).doubleValue();
                }
                return true;
            default:
                break;
        }
        return super.setParameter(parameterName, value, callOnChange);
    }

    /**
     * Primitives are boxed on return; unknown names are passed to the superclass.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    @SuppressWarnings("unchecked")
    public <TYPE> TYPE getParameter(String parameterName) {
        switch (parameterName.hashCode()) {
            case 1055117106	/*p_Settings*/:
                if (!parameterName.equals("p_Settings")) break;
                return (TYPE) p_Settings;
            case -1802670756	/*p_Header*/:
                if (!parameterName.equals("p_Header")) break;
                return (TYPE) p_Header;
            case 1625701145	/*p_ColorFrame*/:
                if (!parameterName.equals("p_ColorFrame")) break;
                return (TYPE) p_ColorFrame;
            case -250118668	/*p_HasSheet*/:
                if (!parameterName.equals("p_HasSheet")) break;
                return (TYPE) (Boolean) p_HasSheet;
            case -1057026840	/*p_SheetToShow*/:
                if (!parameterName.equals("p_SheetToShow")) break;
                return (TYPE) p_SheetToShow;
            case 107825147	/*p_Connect*/:
                if (!parameterName.equals("p_Connect")) break;
                return (TYPE) (Boolean) p_Connect;
            case 252265317	/*p_SetCustomSize*/:
                if (!parameterName.equals("p_SetCustomSize")) break;
                return (TYPE) (Boolean) p_SetCustomSize;
            case 759172966	/*p_CustomWidth*/:
                if (!parameterName.equals("p_CustomWidth")) break;
                return (TYPE) (Double) p_CustomWidth;
            default:
                break;
        }
        return super.getParameter(parameterName);
    }

    @AnyLogicInternalCodegenAPI
    private static String[] _parameterNames;
    /**
     * Built lazily and cached in a static field. The result is the superclass names followed by
     * this class's eight names in declaration order; two threads racing here build equal arrays.
     */
    @AnyLogicInternalAPI
    @Override
    public String[] getParameterNames() {
        String[] names = _parameterNames;
        if(names==null) {
            List<String> arrayList = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
            arrayList.add("p_Settings");
            arrayList.add("p_Header");
            arrayList.add("p_ColorFrame");
            arrayList.add("p_HasSheet");
            arrayList.add("p_SheetToShow");
            arrayList.add("p_Connect");
            arrayList.add("p_SetCustomSize");
            arrayList.add("p_CustomWidth");
            names = arrayList.toArray(new String[arrayList.size()]);
            _parameterNames = names;
        }
        return names;
    }

    @AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    @AnyLogicInternalAPI
    public static final Scale scale = new Scale(10.0);

    @AnyLogicInternalAPI
    @Override
    public Scale getScale() {return scale;}

    @AnyLogicInternalCodegenAPI
    @Override
    public void doStart() {
        super.doStart();
    }

    /**
     * Order matters: validation first, then rectangle styling, the value text, the header from
     * p_Header, registration only when p_Connect is true, and finally f_RegisterForDemo(false).
     */
    @AnyLogicInternalAPI
    @Override
    public void onStartup() {
        super.onStartup();
        f_SanityCheckSetup();
        f_setRectangles();
        f_setTexts();
        this.setTitle(p_Header);
        if (p_Connect) {
            f_RegisterShape(v_StackingLayer);
        }
        f_RegisterForDemo(false);
    }

    @AnyLogicInternalAPI
    @Override
    public void setupPlainVariables_xjal() {
        super.setupPlainVariables_xjal();
        setupPlainVariables_CardTiny();
    }

    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_CardTiny() {
    }

    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

    @AnyLogicInternalCodegenAPI
    @Override
    @SuppressWarnings("unchecked")
    public AgentList<? extends CardTiny> getPopulation() {
        return (AgentList<? extends CardTiny>) super.getPopulation();
    }

    @AnyLogicInternalCodegenAPI
    @Override
    @SuppressWarnings("unchecked")
    public List<? extends CardTiny> agentsInRange(double distance) {
        return (List<? extends CardTiny>) super.agentsInRange(distance);
    }

    /**
     * Runs after construction. It completes the setup group, fills and initializes the level,
     * attaches the level to the presentation, puts im_Icon into the icon group with its offsets,
     * and applies initial conditions.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void doCreate() {
        super.doCreate();
        setupPlainVariables_CardTiny();
        _createPersistentElementsAP0();
        // The level must be filled before level.initialize and before presentation.initialize_xjal
        // receives it.
        _initialize_level();
        level.initialize();
        this.presentation.initialize_xjal(false, false,
                new Object[] {
                        level
                });
        this.icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.CardTiny.icon", "modelElementDescriptors"), false, true,
                new Object[] {
                        im_Icon
                });
        // Shifts the icon group by -10 on both axes.
        this.icon.setIconOffsets(-10.0d, -10.0d);
        this.setupInitialConditions_xjal(CardTiny.class);
        _createPersistentElementsBS0();
    }
}
