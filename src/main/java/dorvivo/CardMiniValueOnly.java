/*
 * Defines a small card agent that shows a title, a subtitle, a primary value and an optional
 * secondary value on a rounded rectangle with a four-layer offset shadow, and that can open a
 * chosen Sheet when clicked. Ten parameters live in fields and are reached by name through
 * setParameter and getParameter; each setter that sees a new value passes the parameter name to
 * f_ThrowParamError before onChange. Shapes are built in two stages: the engine constructor
 * creates the level and the card shapes, and doCreate later wraps the hidden setup frames into a
 * group, fills the level and initialises the presentation and icon. At startup onStartup checks
 * the parameters, resizes the rectangles, applies fonts and colours from the Settings object, and
 * registers the card when p_Connect is set. During the run the shadows, overlay and value texts
 * recompute their properties on every updateDynamicProperties call, reading rec_Card and the value
 * and colour parameter methods.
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
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A card agent whose rectangles are 300 by 85 units unless p_SetCustomSize changes the width; the
 * translucent overlay is the only shape with its own click handling.
 */
public class CardMiniValueOnly extends NoLib_Card {
    /**
     * Source of the card fill, text colours and fonts; every getSettings(p_Settings) call below
     * resolves it again, so one Settings instance styles title, subtitle and values alike.
     */
    @AnyLogicInternalAPI
    public Settings p_Settings;			@AnyLogicInternalCodegenAPI public Settings _p_Settings_DefaultValue_xjal() {return null;}
    protected void onChange_p_Settings_xjal(Settings oldValue) { this.f_ThrowParamError("p_Settings"); }
    /**
     * Same pattern for every parameter: the old and new values are compared with !=, so for
     * Strings and Colors an equal but distinct object still counts as a change; on change the old
     * value goes to the _xjal hook, which passes the name to f_ThrowParamError, and onChange runs
     * afterwards.
     */
    public void set_p_Settings(Settings value) { if(value != this.p_Settings) { Settings oldValue = this.p_Settings; this.p_Settings = value; onChange_p_Settings_xjal(oldValue);onChange(); } }
    protected void onChange_p_Settings() {onChange_p_Settings_xjal(p_Settings);}
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public String p_Title;				@AnyLogicInternalCodegenAPI public String _p_Title_DefaultValue_xjal() {return "Describe the data value in 3 words or less";}
    protected void onChange_p_Title_xjal(String oldValue) { this.f_ThrowParamError("p_Title"); }
    public void set_p_Title(String value) { if(value != this.p_Title) { String oldValue = this.p_Title; this.p_Title = value; onChange_p_Title_xjal(oldValue);onChange(); } }
    protected void onChange_p_Title() {onChange_p_Title_xjal(p_Title);}
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public String p_Subtitle;			@AnyLogicInternalCodegenAPI public String _p_Subtitle_DefaultValue_xjal() {return "Add some detail on the value like '12% of X' ...";}
    protected void onChange_p_Subtitle_xjal(String oldValue) { this.f_ThrowParamError("p_Subtitle"); }
    public void set_p_Subtitle(String value) { if(value != this.p_Subtitle) { String oldValue = this.p_Subtitle; this.p_Subtitle = value; onChange_p_Subtitle_xjal(oldValue);onChange(); } }
    protected void onChange_p_Subtitle() {onChange_p_Subtitle_xjal(p_Subtitle);}
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public String p_Value() { return null; }
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public boolean p_HasSecondaryValue;			@AnyLogicInternalCodegenAPI public boolean _p_HasSecondaryValue_DefaultValue_xjal() {return true;}
    protected void onChange_p_HasSecondaryValue_xjal(boolean oldValue) { this.f_ThrowParamError("p_HasSecondaryValue"); }
    public void set_p_HasSecondaryValue(boolean value) { if(value != this.p_HasSecondaryValue) { boolean oldValue = this.p_HasSecondaryValue; this.p_HasSecondaryValue = value; onChange_p_HasSecondaryValue_xjal(oldValue);onChange(); } }
    protected void onChange_p_HasSecondaryValue() {onChange_p_HasSecondaryValue_xjal(p_HasSecondaryValue);}
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public String p_ValueSecondary() { return null; }
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public Color p_ColorPrimaryValue() { return ColorConstants.black; }
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public Color p_ColorSecondaryValue() { return ColorConstants.gray; }
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public Color p_ColorFrame;			@AnyLogicInternalCodegenAPI public Color _p_ColorFrame_DefaultValue_xjal() {return  new Color(0xC1, 0x41, 0x32);}
    /**
     * p_ColorFrame becomes rec_Card's line colour in f_setRectangles, replacing the constructor's
     * _rec_Card_Line_Color; a null value stops startup in f_SanityCheckSetup.
     */
    protected void onChange_p_ColorFrame_xjal(Color oldValue) { this.f_ThrowParamError("p_ColorFrame"); }
    public void set_p_ColorFrame(Color value) { if(value != this.p_ColorFrame) { Color oldValue = this.p_ColorFrame; this.p_ColorFrame = value; onChange_p_ColorFrame_xjal(oldValue);onChange(); } }
    protected void onChange_p_ColorFrame() {onChange_p_ColorFrame_xjal(p_ColorFrame);}
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public boolean p_HasSheet;			@AnyLogicInternalCodegenAPI public boolean _p_HasSheet_DefaultValue_xjal() {return false;}
    /**
     * p_HasSheet drives the overlay's visibility and, together with p_Connect, the click that
     * opens p_SheetToShow; when true, p_SheetToShow must be non-null or f_SanityCheckSetup stops
     * startup.
     */
    protected void onChange_p_HasSheet_xjal(boolean oldValue) { this.f_ThrowParamError("p_HasSheet"); }
    public void set_p_HasSheet(boolean value) { if(value != this.p_HasSheet) { boolean oldValue = this.p_HasSheet; this.p_HasSheet = value; onChange_p_HasSheet_xjal(oldValue);onChange(); } }
    protected void onChange_p_HasSheet() {onChange_p_HasSheet_xjal(p_HasSheet);}
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public Sheet p_SheetToShow;			@AnyLogicInternalCodegenAPI public Sheet _p_SheetToShow_DefaultValue_xjal() {return null;}
    /**
     * Read only when p_HasSheet is true; on an overlay click its showSheet is called with the
     * current UI page.
     */
    protected void onChange_p_SheetToShow_xjal(Sheet oldValue) { this.f_ThrowParamError("p_SheetToShow"); }
    public void set_p_SheetToShow(Sheet value) { if(value != this.p_SheetToShow) { Sheet oldValue = this.p_SheetToShow; this.p_SheetToShow = value; onChange_p_SheetToShow_xjal(oldValue);onChange(); } }
    protected void onChange_p_SheetToShow() {onChange_p_SheetToShow_xjal(p_SheetToShow);}
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public boolean p_Connect;			@AnyLogicInternalCodegenAPI public boolean _p_Connect_DefaultValue_xjal() {return true;}
    /**
     * p_Connect gates both registration with v_StackingLayer in onStartup and the sheet-opening
     * click, so with p_Connect false a card with a sheet still shows its overlay but clicks on it
     * open nothing.
     */
    protected void onChange_p_Connect_xjal(boolean oldValue) { this.f_ThrowParamError("p_Connect"); }
    public void set_p_Connect(boolean value) { if(value != this.p_Connect) { boolean oldValue = this.p_Connect; this.p_Connect = value; onChange_p_Connect_xjal(oldValue);onChange(); } }
    protected void onChange_p_Connect() {onChange_p_Connect_xjal(p_Connect);}
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public boolean p_SetCustomSize;			@AnyLogicInternalCodegenAPI public boolean _p_SetCustomSize_DefaultValue_xjal() {return false;}
    /**
     * When true, f_setRectangles copies p_CustomWidth onto the card, overlay and shadows, and
     * f_setTexts moves the value texts to the new right edge; the height stays at 85.
     */
    protected void onChange_p_SetCustomSize_xjal(boolean oldValue) { this.f_ThrowParamError("p_SetCustomSize"); }
    public void set_p_SetCustomSize(boolean value) { if(value != this.p_SetCustomSize) { boolean oldValue = this.p_SetCustomSize; this.p_SetCustomSize = value; onChange_p_SetCustomSize_xjal(oldValue);onChange(); } }
    protected void onChange_p_SetCustomSize() {onChange_p_SetCustomSize_xjal(p_SetCustomSize);}
    // ---------- Parameter replacement end. ---------

    @AnyLogicInternalAPI
    public double p_CustomWidth;			@AnyLogicInternalCodegenAPI public double _p_CustomWidth_DefaultValue_xjal() {return 300.0;}
    /**
     * The default 300.0 equals the built-in width of every card rectangle, so enabling
     * p_SetCustomSize with the default leaves the layout as it was.
     */
    protected void onChange_p_CustomWidth_xjal(double oldValue) { this.f_ThrowParamError("p_CustomWidth"); }
    public void set_p_CustomWidth(double value) { if(value != this.p_CustomWidth) { double oldValue = this.p_CustomWidth; this.p_CustomWidth = value; onChange_p_CustomWidth_xjal(oldValue);onChange(); } }
    protected void onChange_p_CustomWidth() {onChange_p_CustomWidth_xjal(p_CustomWidth);}
    // ---------- Parameter replacement end. ---------

    private static final int v_CustomWidth_Max = 650;
    private static final int v_CustomWidth_Min = 300;

    /**
     * Calls the superclass first so inherited parameters are reset, then assigns the ten defaults
     * straight to the fields, bypassing the setters and thus f_ThrowParamError and onChange.
     * p_Settings and p_SheetToShow default to null; p_HasSheet defaults to false, so the null
     * sheet passes the sanity check.
     */
    @Override
    public void setParametersToDefaultValues() {
        super.setParametersToDefaultValues();
        p_Settings = _p_Settings_DefaultValue_xjal();
        p_Title = _p_Title_DefaultValue_xjal();
        p_Subtitle = _p_Subtitle_DefaultValue_xjal();
        p_HasSecondaryValue = _p_HasSecondaryValue_DefaultValue_xjal();
        p_ColorFrame = _p_ColorFrame_DefaultValue_xjal();
        p_HasSheet = _p_HasSheet_DefaultValue_xjal();
        p_SheetToShow = _p_SheetToShow_DefaultValue_xjal();
        p_Connect = _p_Connect_DefaultValue_xjal();
        p_SetCustomSize = _p_SetCustomSize_DefaultValue_xjal();
        p_CustomWidth = _p_CustomWidth_DefaultValue_xjal();
    }

    /**
     * Name-based write: callOnChange chooses between the setter, with its hook and onChange, and a
     * silent field write. Each matched name returns true and unknown names fall through to the
     * superclass.
     */
    @Override
    public boolean setParameter(String name, Object value, boolean callOnChange) {
        switch (name) {
            case "p_Settings":
                if (callOnChange) set_p_Settings((dorvivo.Settings) value);
                else p_Settings = (dorvivo.Settings) value;
                return true;
            case "p_Title":
                if (callOnChange) set_p_Title((java.lang.String) value);
                else p_Title = (java.lang.String) value;
                return true;
            case "p_Subtitle":
                if (callOnChange) set_p_Subtitle((java.lang.String) value);
                else p_Subtitle = (java.lang.String) value;
                return true;
            case "p_HasSecondaryValue":
                // Boolean parameters unbox the argument, so in either branch a null value throws
                // NullPointerException and a non-Boolean throws ClassCastException.
                if (callOnChange) set_p_HasSecondaryValue((java.lang.Boolean) value);
                else p_HasSecondaryValue = (java.lang.Boolean) value;
                return true;
            case "p_ColorFrame":
                if (callOnChange) set_p_ColorFrame((java.awt.Color) value);
                else p_ColorFrame = (java.awt.Color) value;
                return true;
            case "p_HasSheet":
                if (callOnChange) set_p_HasSheet((java.lang.Boolean) value);
                else p_HasSheet = (java.lang.Boolean) value;
                return true;
            case "p_SheetToShow":
                if (callOnChange) set_p_SheetToShow((dorvivo.Sheet) value);
                else p_SheetToShow = (dorvivo.Sheet) value;
                return true;
            case "p_Connect":
                if (callOnChange) set_p_Connect((java.lang.Boolean) value);
                else p_Connect = (java.lang.Boolean) value;
                return true;
            case "p_SetCustomSize":
                if (callOnChange) set_p_SetCustomSize((java.lang.Boolean) value);
                else p_SetCustomSize = (java.lang.Boolean) value;
                return true;
            case "p_CustomWidth":
                // Any Number is accepted and widened, for example an Integer 400 becomes 400.0.
                if (callOnChange) set_p_CustomWidth(((Number) value).doubleValue());
                else p_CustomWidth = ((Number) value).doubleValue();
                return true;
            default:
                return super.setParameter(name, value, callOnChange);
        }
    }

    /**
     * Reads mirror setParameter; primitives are boxed as Boolean or Double, and the unchecked cast
     * to T fails only at the caller if it expects a different type.
     */
    @Override
    public <T> T getParameter(String name) {
        switch (name) {
            case "p_Settings": return (T)(p_Settings);
            case "p_Title": return (T)(p_Title);
            case "p_Subtitle": return (T)(p_Subtitle);
            case "p_HasSecondaryValue": return (T)((Boolean)(p_HasSecondaryValue));
            case "p_ColorFrame": return (T)(p_ColorFrame);
            case "p_HasSheet": return (T)((Boolean)(p_HasSheet));
            case "p_SheetToShow": return (T)(p_SheetToShow);
            case "p_Connect": return (T)((Boolean)(p_Connect));
            case "p_SetCustomSize": return (T)((Boolean)(p_SetCustomSize));
            case "p_CustomWidth": return (T)((Double)(p_CustomWidth));
            default: return super.getParameter(name);
        }
    }

    /**
     * Shared by all instances: built once from the superclass names plus these ten, and the same
     * array object is returned on every later call.
     */
    @AnyLogicInternalCodegenAPI
    private static String[] _parameterNames_xjal = null;
    @Override
    public String[] getParameterNames() {
        // Null means not built yet; superclass names come first, so inherited names keep their
        // positions ahead of this class's ten.
        if(_parameterNames_xjal == null) {
            List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
            list.add("p_Settings");
            list.add("p_Title");
            list.add("p_Subtitle");
            list.add("p_HasSecondaryValue");
            list.add("p_ColorFrame");
            list.add("p_HasSheet");
            list.add("p_SheetToShow");
            list.add("p_Connect");
            list.add("p_SetCustomSize");
            list.add("p_CustomWidth");
            _parameterNames_xjal = list.toArray(new String[list.size()]);
        }
        return _parameterNames_xjal;
    }

    /**
     * Built once when the class loads and returned by getElementDesciptors for every instance.
     */
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(CardMiniValueOnly.class);

    @AnyLogicInternalCodegenAPI
    @Override
    public Map<String, IElementDescriptor> getElementDesciptors() {
        return elementDesciptors_xjal;
    }

    /**
     * One Scale built with 10.0 and shared by all cards; getScale returns this same object for
     * every instance.
     */
    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final Scale scale = new Scale(10.0);

    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

    @Override
    public Scale getScale() {
        return scale;
    }

    /**
     * Applies the Settings fill and the frame colour to rec_Card, then, only with p_SetCustomSize,
     * gives all six card-sized rectangles one width. The shadows copy rec_Card's width again in
     * their dynamic updates, but the overlay has no such update and depends on this call to stay
     * aligned with the card.
     */
    private void f_setRectangles(){
        rec_Card.setFillColor(getSettings(p_Settings).p_Color_Cards);
        rec_Card.setLineColor(p_ColorFrame);

        if(p_SetCustomSize){
            rec_Card.setWidth(p_CustomWidth);
            rec_CardOverlay.setWidth(p_CustomWidth);
            rec_Card_Shadow1.setWidth(p_CustomWidth);
            rec_Card_Shadow2.setWidth(p_CustomWidth);
            rec_Card_Shadow3.setWidth(p_CustomWidth);
            rec_Card_Shadow4.setWidth(p_CustomWidth);
        }
    }

    /**
     * Runs first in onStartup, so bad parameters stop the model through error before any shape is
     * restyled; the checks run in order and the first failing one raises its error.
     */
    private void f_SanityCheckSetup(){
        // A sheet is only required when p_HasSheet is true; p_Connect plays no part in this check.
        if (p_HasSheet && p_SheetToShow == null)
            error("You decided to open a sheet when clicking card " + getName() + ". Please make sure to select which sheet should be displayed in the card properties, otherwise the card cannot be created.");
        if (p_SetCustomSize && ((p_CustomWidth <= 0) || (p_CustomWidth <= 0)))
            error(String.format("Unexpected custom dimensions: width %s + and height %s", p_CustomWidth, p_CustomWidth));
        // The colour method is evaluated at startup, and a null result matters only when
        // p_HasSecondaryValue is true, because otherwise the secondary text is hidden.
        if (p_HasSecondaryValue && p_ColorSecondaryValue() == null)
            error(("Unexpected secondary-value color " + p_ColorSecondaryValue() + ", make sure to always specify a proper color to display the value properly."));
        if (p_ColorFrame == null)
            error(("Unexpected frame color " + p_ColorFrame + ", make sure to always specify a proper color to display the frame properly."));
    }

    /**
     * Sets title and subtitle through the overrides below, then the value texts with fonts chosen
     * by p_HasSecondaryValue. It must run after f_setRectangles, because the custom-size branch
     * reads rec_Card's final X and width.
     */
    private void f_setTexts(){
        setTitle(p_Title);
        setSubTitle(p_Subtitle);

        // With a secondary value, the primary value uses the smaller Heading4 font so both fit.
        // Without one, it uses Heading3 and the secondary text is hidden.
        if(p_HasSecondaryValue){
            f_setCardText(text_ValuePrimary, p_Value(), getSettings(p_Settings).getFont_Heading4(), getSettings(p_Settings).p_Color_Text_Dark);
            f_setCardText(text_ValueSecondary, p_ValueSecondary(), getSettings(p_Settings).getFont_Subtitle1(), getSettings(p_Settings).p_Color_Text_Medium);

        }else{
            f_setCardText(text_ValuePrimary, p_Value(), getSettings(p_Settings).getFont_Heading3(), getSettings(p_Settings).p_Color_Text_Dark);
            // Nothing in this class makes it visible again, so without a secondary value the text
            // stays hidden for the card's life.
            text_ValueSecondary.setVisible(false);
        }

        // The right-aligned value texts are anchored 14 units inside the card's right edge.
        // Example: rec_Card at x -152 with p_CustomWidth 400 gives -152 + 400 - 14 = 234; with
        // width 300 the same formula gives 134, the texts' built-in x.
        if(p_SetCustomSize){
            text_ValuePrimary.setX(rec_Card.getX() + rec_Card.getWidth() - 14);
            text_ValueSecondary.setX(rec_Card.getX() + rec_Card.getWidth() - 14);
        }
    }

    // Overrides that apply the fonts and colours of the selected settings
    @Override
    public void setTitle(String newTitle) {
        // The title uses Heading4 and the dark text colour, the same font the primary value gets
        // when a secondary value is shown.
        f_setCardText(text_Title, newTitle, getSettings(p_Settings).getFont_Heading4(), getSettings(p_Settings).p_Color_Text_Dark);
    }
    @Override
    public void setSubTitle(String newSubtitle) {
        // The subtitle shares Subtitle1 and the medium colour with the secondary value;
        // _text_Subtitle_SetDynamicParams_xjal also resets its colour from getColorTextMedium on
        // every update.
        f_setCardText(text_Subtitle, newSubtitle, getSettings(p_Settings).getFont_Subtitle1(), getSettings(p_Settings).p_Color_Text_Medium);
    }

    /**
     * Fonts passed to the shape constructors; in java.awt.Font style 0 is plain, 1 bold and 2
     * italic. The Variables, Parameters and Agents title fonts alias this one, so changing it
     * changes all four section titles.
     */
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Title_Functions_Font = new java.awt.Font("SansSerif",1,16);
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Frame_Heading_Font = new java.awt.Font("SansSerif",1,24);
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Description_Font = new java.awt.Font("SansSerif",2,14);
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Title_Variables_Font = _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Title_Agents_Font = _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_ValueSecondary_Font = new java.awt.Font("Arial",0,24);
    /**
     * text_Subtitle starts with the same Arial 24 font as the secondary value and text_Title with
     * the Arial 34 font of the primary value; at startup setSubTitle and setTitle pass Settings
     * fonts to f_setCardText instead.
     */
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Subtitle_Font = _text_ValueSecondary_Font;
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_ValuePrimary_Font = new java.awt.Font("Arial",0,34);
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Title_Font = _text_ValuePrimary_Font;
    /**
     * With the boolean true, java.awt.Color reads the top byte of the int as alpha, so these
     * colours can be translucent.
     */
    protected static final java.awt.Color _rec_Card_Line_Color = new java.awt.Color(-4112078,true);
    protected static final java.awt.Color _rec_CardOverlay_Fill_Color = new java.awt.Color(1946157055,true);

    /**
     * Shape ids 24 to 46 follow the order in which the shape fields are declared; onShapeClick
     * matches rec_CardOverlay's id, 29, and _SHAPE_NEXT_ID_xjal is the first id after them.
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
    protected static final int _text_ValueSecondary = 43;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Subtitle = 44;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_ValuePrimary = 45;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title = 46;

    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 47;

    /**
     * All of these are assigned in _createPersistentElementsBP0_xjal except gr_SetupElements,
     * which is assigned in doCreate, so it is still null before doCreate runs.
     */
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_Card_Shadow4;
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_Card_Shadow3;
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_Card_Shadow2;
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_Card_Shadow1;
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_Card;
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_CardOverlay;
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameMain;
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameFunctions;
    protected com.anylogic.engine.presentation.ShapeText text_Title_Functions;
    protected com.anylogic.engine.presentation.ShapeText text_Frame_Heading;
    protected com.anylogic.engine.presentation.ShapeText text_Description;
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameVariables;
    protected com.anylogic.engine.presentation.ShapeText text_Title_Variables;
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameParameters;
    protected com.anylogic.engine.presentation.ShapeText text_Title_Parameters;
    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameAgents;
    protected com.anylogic.engine.presentation.ShapeText text_Title_Agents;
    protected com.anylogic.engine.presentation.ShapeGroup gr_SetupElements;
    protected com.anylogic.engine.presentation.ShapeImage im_Icon;
    protected com.anylogic.engine.presentation.ShapeText text_ValueSecondary;
    protected com.anylogic.engine.presentation.ShapeText text_Subtitle;
    protected com.anylogic.engine.presentation.ShapeText text_ValuePrimary;
    protected com.anylogic.engine.presentation.ShapeText text_Title;
    /**
     * This agent's own level, appended after the superclass levels in _getLevels_xjal.
     */
    protected com.anylogic.engine.markup.Level level;

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = 38853738664666666L;

    /**
     * The superclass result is discarded; this class always reports a public presentation.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public boolean isPublicPresentationDefined() {
        super.isPublicPresentationDefined();
        return true;
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public boolean isEmbeddedAgentPresentationVisible(Agent e) {
        return super.isEmbeddedAgentPresentationVisible(e);
    }

    /**
     * Adds the shapes to the level in this order: shadows from offset 4 down to 1, rec_Card, the
     * overlay, the hidden setup group, then the four texts. It needs gr_SetupElements, so doCreate
     * calls it after _createPersistentElementsAP0_xjal.
     */
    @AnyLogicInternalCodegenAPI
    private void _initialize_level_xjal() {
        level.addAll(new com.anylogic.engine.markup.LevelElement[]{rec_Card_Shadow4, rec_Card_Shadow3, rec_Card_Shadow2, rec_Card_Shadow1, rec_Card, rec_CardOverlay, gr_SetupElements, text_ValueSecondary, text_Subtitle, text_ValuePrimary, text_Title});
    }

    /**
     * Reached from the overlay's onClick with id 29; the card opens its sheet only when p_Connect
     * and p_HasSheet both hold, returns false for id 29 either way, and passes any other id to the
     * superclass.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public boolean onShapeClick(int shapeId, int shapeSuffix, double clickx, double clicky) {
        switch(shapeId) {
            case 29:
            {
                ShapeRoundedRectangle shape = rec_CardOverlay;
                if(p_Connect && p_HasSheet){
                    // A true p_HasSheet with a null sheet is rejected at startup by
                    // f_SanityCheckSetup, and this dereference relies on that check.
                    p_SheetToShow.showSheet(getUIStructure().getCurrentPage());
                }
                return false;
            }
        }
        return super.onShapeClick(shapeId, shapeSuffix, clickx, clicky);
    }

    /**
     * Shadow 4 sits 4 units right and down from rec_Card: with rec_Card at (-152, -45) that is
     * (-148, -41), its constructor position. Copying width and height on each update keeps all
     * four shadows the size of rec_Card after f_setRectangles.
     */
    @AnyLogicInternalCodegenAPI
    private void _rec_Card_Shadow4_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeRoundedRectangle shape) {
        shape.setX((rec_Card.getX() + 4.0D));
        shape.setY((rec_Card.getY() + 4.0D));
        shape.setWidth(rec_Card.getWidth());
        shape.setHeight(rec_Card.getHeight());
    }

    @AnyLogicInternalCodegenAPI
    private void _rec_Card_Shadow3_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeRoundedRectangle shape) {
        shape.setX((rec_Card.getX() + 3.0D));
        shape.setY((rec_Card.getY() + 3.0D));
        shape.setWidth(rec_Card.getWidth());
        shape.setHeight(rec_Card.getHeight());
    }

    @AnyLogicInternalCodegenAPI
    private void _rec_Card_Shadow2_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeRoundedRectangle shape) {
        shape.setX((rec_Card.getX() + 2.0D));
        shape.setY((rec_Card.getY() + 2.0D));
        shape.setWidth(rec_Card.getWidth());
        shape.setHeight(rec_Card.getHeight());
    }

    @AnyLogicInternalCodegenAPI
    private void _rec_Card_Shadow1_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeRoundedRectangle shape) {
        shape.setX((rec_Card.getX() + 1.0D));
        shape.setY((rec_Card.getY() + 1.0D));
        shape.setWidth(rec_Card.getWidth());
        shape.setHeight(rec_Card.getHeight());
    }

    /**
     * The overlay is shown only when p_HasSheet is true, and while shown its fill is overwritten
     * on each update with v_Color_BackgroundHover in place of _rec_CardOverlay_Fill_Color.
     */
    @AnyLogicInternalCodegenAPI
    private void _rec_CardOverlay_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeRoundedRectangle shape) {
        boolean _visible = p_HasSheet;
        shape.setVisible(_visible);
        if(_visible) {
            shape.setFillColor(v_Color_BackgroundHover);
        }
    }

    /**
     * Re-evaluated on every update, so p_ValueSecondary() and p_ColorSecondaryValue() returning
     * changing values keep the text current during the run.
     */
    @AnyLogicInternalCodegenAPI
    private void _text_ValueSecondary_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
        shape.setColor(p_ColorSecondaryValue());
        shape.setText(p_ValueSecondary());
    }

    @AnyLogicInternalCodegenAPI
    private void _text_Subtitle_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
        shape.setColor(getSettings(p_Settings).getColorTextMedium());
    }

    /**
     * Colour and text come from the parameter methods on every update, after f_setTexts has set
     * the font and initial content.
     */
    @AnyLogicInternalCodegenAPI
    private void _text_ValuePrimary_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
        shape.setColor(p_ColorPrimaryValue());
        shape.setText(p_Value());
    }

    /**
     * Returns the array built in instantiatePersistentElements_xjal; the field is null until then.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public Level[] getLevels() {
        return _getLevels_xjal;
    }
    private Level[] _getLevels_xjal;

    /**
     * Creates the card shapes and the hidden setup frames and texts at fixed coordinates: each
     * card rectangle is 300 by 85, rec_Card sits at (-152, -45) and shadow n at (-152 + n, -45 +
     * n). Shapes with dynamic behaviour are anonymous subclasses whose updateDynamicProperties
     * runs the matching _SetDynamicParams_xjal method before the superclass update.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0_xjal() {
        // The shadows have no line colour and get lighter from shadow 1 (dimGray) to shadow 4
        // (gainsboro).
        rec_Card_Shadow4 = new com.anylogic.engine.presentation.ShapeRoundedRectangle(true,-148.0D,-41.0D,0.0D, null , ColorConstants.gainsboro, 300.0D,85.0D,5.0D,1.0D, LINE_STYLE_SOLID) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 38853738464409390L;
            @Override
            public void updateDynamicProperties() {
                _rec_Card_Shadow4_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        rec_Card_Shadow3 = new com.anylogic.engine.presentation.ShapeRoundedRectangle(true,-149.0D,-42.0D,0.0D, null , ColorConstants.silver, 300.0D,85.0D,5.0D,1.0D, LINE_STYLE_SOLID) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 38853738464409390L;
            @Override
            public void updateDynamicProperties() {
                _rec_Card_Shadow3_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        rec_Card_Shadow2 = new com.anylogic.engine.presentation.ShapeRoundedRectangle(true,-150.0D,-43.0D,0.0D, null , ColorConstants.gray, 300.0D,85.0D,5.0D,1.0D, LINE_STYLE_SOLID) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 38853738464409386L;
            @Override
            public void updateDynamicProperties() {
                _rec_Card_Shadow2_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        rec_Card_Shadow1 = new com.anylogic.engine.presentation.ShapeRoundedRectangle(true,-151.0D,-44.0D,0.0D, null , ColorConstants.dimGray, 300.0D,85.0D,5.0D,1.0D, LINE_STYLE_SOLID) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 38853738464409386L;
            @Override
            public void updateDynamicProperties() {
                _rec_Card_Shadow1_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        // rec_Card has a 2-unit line and no dynamic update; f_setRectangles replaces its fill and
        // line colour.
        rec_Card = new com.anylogic.engine.presentation.ShapeRoundedRectangle(true,-152.0D,-45.0D,0.0D, _rec_Card_Line_Color , ColorConstants.white, 300.0D,85.0D,5.0D,2.0D, LINE_STYLE_SOLID);
        // The overlay matches rec_Card's position and size exactly and is the only shape whose
        // onClick is routed into onShapeClick.
        rec_CardOverlay = new com.anylogic.engine.presentation.ShapeRoundedRectangle(true,-152.0D,-45.0D,0.0D, null , _rec_CardOverlay_Fill_Color, 300.0D,85.0D,5.0D,1.0D, LINE_STYLE_SOLID) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 38853738442367802L;
            @Override
            public void updateDynamicProperties() {
                _rec_CardOverlay_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return CardMiniValueOnly.this.onShapeClick(29,0,clickx,clicky);
            }
        };
        // The setup frames and texts are created non-public and hidden, and doCreate later groups
        // them into gr_SetupElements.
        rec_FrameMain = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false,-590.0D,-180.0D,0.0D, ColorConstants.black, ColorConstants.silver, 1260.0D,530.0D,10.0D,1.0D, LINE_STYLE_SOLID);
        rec_FrameMain.setVisible(false);
        rec_FrameFunctions = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false,-580.0D,-80.0D,0.0D, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0D,250.0D,10.0D,1.0D, LINE_STYLE_SOLID);
        rec_FrameFunctions.setVisible(false);
        text_Title_Functions = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D,false,-440.0D,-70.0D,0.0D,0.0D, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
        text_Title_Functions.setVisible(false);
        text_Frame_Heading = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D,false,40.0D,-170.0D,0.0D,0.0D, ColorConstants.black, "Card tiny (value only)", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
        text_Frame_Heading.setVisible(false);
        text_Description = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D,false,-570.0D,-140.0D,0.0D,0.0D, ColorConstants.black, "A card is the smallest unit of content in a model. It should be filled with content.\nIt can, optionally, be used as a large button to open a specifc sheet with more detailed information about whatever this card already specified.\nNote that you have to set all texts and widths yoruself to avoid overlap.", _text_Description_Font, ALIGNMENT_LEFT);
        text_Description.setVisible(false);
        rec_FrameVariables = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false,-280.0D,-80.0D,0.0D, ColorConstants.black, ColorConstants.lemonChiffon, 290.0D,250.0D,10.0D,1.0D, LINE_STYLE_SOLID);
        rec_FrameVariables.setVisible(false);
        text_Title_Variables = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D,false,-140.0D,-70.0D,0.0D,0.0D, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
        text_Title_Variables.setVisible(false);
        rec_FrameParameters = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false,20.0D,-80.0D,0.0D, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0D,420.0D,10.0D,1.0D, LINE_STYLE_SOLID);
        rec_FrameParameters.setVisible(false);
        text_Title_Parameters = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D,false,160.0D,-70.0D,0.0D,0.0D, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
        text_Title_Parameters.setVisible(false);
        rec_FrameAgents = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false,320.0D,-80.0D,0.0D, ColorConstants.black, ColorConstants.darkSalmon, 290.0D,250.0D,10.0D,1.0D, LINE_STYLE_SOLID);
        rec_FrameAgents.setVisible(false);
        text_Title_Agents = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D,false,460.0D,-70.0D,0.0D,0.0D, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
        text_Title_Agents.setVisible(false);
        // im_Icon is a 32 by 32 image centred on the origin; doCreate hands it to the icon group,
        // not to the level.
        im_Icon = new com.anylogic.engine.presentation.ShapeImage(this,SHAPE_DRAW_2D,true,-16.0D,-16.0D,0.0D,0.0D, 32.0D, 32.0D, "/dorvivo/",new String[]{"icon_card_32x32.png"});
        // The value texts are right-aligned at x 134 and start with sample content, which their
        // dynamic update replaces with p_ValueSecondary() and p_Value().
        text_ValueSecondary = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D,true,134.0D,5.0D,0.0D,0.0D, ColorConstants.gray, "68%", _text_ValueSecondary_Font, ALIGNMENT_RIGHT) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 38853738464064110L;
            @Override
            public void updateDynamicProperties() {
                _text_ValueSecondary_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        text_Subtitle = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D,true,-138.0D,5.0D,0.0D,0.0D, ColorConstants.dimGray, "Subtitle", _text_Subtitle_Font, ALIGNMENT_LEFT) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 38853738464064106L;
            @Override
            public void updateDynamicProperties() {
                _text_Subtitle_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        text_ValuePrimary = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D,true,134.0D,-35.0D,0.0D,0.0D, ColorConstants.black, "2416", _text_ValuePrimary_Font, ALIGNMENT_RIGHT) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 38853738464064106L;
            @Override
            public void updateDynamicProperties() {
                _text_ValuePrimary_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }
        };
        text_Title = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D,true,-138.0D,-35.0D,0.0D,0.0D, ColorConstants.black, "Title", _text_Title_Font, ALIGNMENT_LEFT);
    }

    /**
     * Runs in doCreate, after instantiatePersistentElements_xjal has created the frames it groups;
     * the group itself is created hidden.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0_xjal() {
        gr_SetupElements = new com.anylogic.engine.presentation.ShapeGroup(this,SHAPE_DRAW_2D, false,660.0D,340.0D,0.0D,0.0D, new Object[]{rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_Frame_Heading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents});
        gr_SetupElements.setVisible(false);
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0_xjal() {
    }

    /**
     * Creates the level, builds the level array and then the card shapes; the level must exist
     * before getLevels is used, and the shapes must exist before doCreate groups them and adds
     * them to the level.
     */
    private void instantiatePersistentElements_xjal() {
        level = new Level(this,"level",SHAPE_DRAW_2D3D,0.0D,true,true);
        // Superclass levels come first, so this card's level is last in the array.
        _getLevels_xjal = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{level});
        _createPersistentElementsBP0_xjal();
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup getPresentationShape() {
        return this.presentation;
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public com.anylogic.engine.presentation.ShapeModelElementsGroup getModelElementsShape() {
        return this.icon;
    }

    /**
     * The engine constructor builds this class's level and shapes right away; the no-argument and
     * parameter constructors leave that step to instantiateBaseStructure_xjal.
     */
    public CardMiniValueOnly(Engine engine, Agent owner, AgentList<? extends CardMiniValueOnly> ownerPopulation) {
        super(engine,owner,ownerPopulation);
        instantiateBaseStructureThis_xjal();
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public void onOwnerChanged_xjal() {
        super.onOwnerChanged_xjal();
        setupReferences_xjal();
    }

    /**
     * Superclass structure first, then this class's, so super.getLevels() is ready when
     * _getLevels_xjal is built.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void instantiateBaseStructure_xjal() {
        super.instantiateBaseStructure_xjal();
        instantiateBaseStructureThis_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis_xjal() {
        instantiatePersistentElements_xjal();
        setupReferences_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupReferences_xjal() {
    }

    /**
     * Leaves the fields at Java defaults (null, false, 0.0) until parameters are assigned, for
     * example by setParametersToDefaultValues.
     */
    @SuppressWarnings("WeakerAccess")
    public CardMiniValueOnly() {}

    /**
     * Marks the parameters as set, then writes the ten fields directly, so no setter hook or
     * onChange runs; the value and colour methods are not parameters here and keep their own
     * bodies.
     */
    public CardMiniValueOnly(Settings p_Settings, java.lang.String p_Title, java.lang.String p_Subtitle, boolean p_HasSecondaryValue, java.awt.Color p_ColorFrame, boolean p_HasSheet, Sheet p_SheetToShow, boolean p_Connect, boolean p_SetCustomSize, double p_CustomWidth) {
        this.markParametersAreSet();
        this.p_Settings = p_Settings;
        this.p_Title = p_Title;
        this.p_Subtitle = p_Subtitle;
        this.p_HasSecondaryValue = p_HasSecondaryValue;
        this.p_ColorFrame = p_ColorFrame;
        this.p_HasSheet = p_HasSheet;
        this.p_SheetToShow = p_SheetToShow;
        this.p_Connect = p_Connect;
        this.p_SetCustomSize = p_SetCustomSize;
        this.p_CustomWidth = p_CustomWidth;
    }

    /**
     * Order matters: the setup group must exist before the level receives it, and the level is
     * initialised before the presentation group, which is given that level. The icon group
     * receives only im_Icon, with offsets of -10 on both axes.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void doCreate() {
        super.doCreate();
        setupPlainVariables_CardMiniValueOnly_xjal();
        _createPersistentElementsAP0_xjal();
        _initialize_level_xjal();

        level.initialize();
        presentation.initialize_xjal(false,false, new Object[]{level});
        icon.initialize_xjal((ModelElementDescriptorUtils[]) this.getElementProperty("dorvivo.CardMiniValueOnly.icon", "modelElementDescriptors"), false,true, new Object[]{im_Icon});
        icon.setIconOffsets(-10.0,-10.0);
        this.setupInitialConditions_xjal(CardMiniValueOnly.class);
        _createPersistentElementsBS0_xjal();
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public void doStart() {
        super.doStart();
    }

    /**
     * Checks come first, then rectangles, then texts, because f_setTexts reads rec_Card's final
     * width; registration with v_StackingLayer happens only when p_Connect is true, while
     * f_RegisterForDemo(false) runs for every card.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void onStartup() {
        super.onStartup();
        f_SanityCheckSetup();
        f_setRectangles();
        f_setTexts();

        if(p_Connect){
            f_RegisterShape(v_StackingLayer);
        }
        f_RegisterForDemo(false);
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public void setupPlainVariables_xjal() {
        super.setupPlainVariables_xjal();
        setupPlainVariables_CardMiniValueOnly_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_CardMiniValueOnly_xjal() {
    }

    /**
     * Narrows the superclass population to this card type with an unchecked cast.
     */
    @Override
    public AgentList<? extends CardMiniValueOnly> getPopulation() {
        return (AgentList<? extends CardMiniValueOnly>) super.getPopulation();
    }

    /**
     * Narrows the superclass result to this card type with an unchecked cast.
     */
    @Override
    public List<? extends CardMiniValueOnly> agentsInRange(double distance) {
        return (List<? extends CardMiniValueOnly>) super.agentsInRange(distance);
    }
}
