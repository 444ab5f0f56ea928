/*
 * Defines a large card widget for an AnyLogic model: a white rounded card with four offset shadow
 * rectangles, an optional round icon with a ring, an optional wide image, a heading and a
 * subtitle. Parameters arrive through the constructor, setParameter or the setters, and each
 * setter's change hook passes the parameter name to f_ThrowParamError. The base structure is built
 * first: the level and the persistent shapes. doCreate then builds the hidden setup group, fills
 * and initializes the level, and initializes the presentation and the model icon. onStartup
 * validates the parameters, resizes the card, inserts copies of the icon and image, sets the text,
 * and registers the card. When a sheet is configured, clicking the translucent overlay opens that
 * sheet on the current UI page.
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
import com.anylogic.engine.presentation.ShapeArc;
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

public class CardLarge extends NoLib_Card{
	/**
	 * Settings object from which colours and fonts are looked up via getSettings on every styling
	 * step; its default value is null.
	 */
	@AnyLogicInternalAPI public Settings p_Settings;
	@AnyLogicInternalCodegenAPI public Settings _p_Settings_DefaultValue_xjal() { return  null; }
	public void set_p_Settings( Settings value ){
		// Returns early when the new value is identical; for objects this is reference identity,
		// so an equal but distinct instance still counts as a change and runs both hooks.
		if( value == p_Settings ) return;
		Settings oldValue = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal( oldValue );
		onChange();
	}
	/**
	 * Passes the current value as the "old" value, so calling this hook has the same effect as a
	 * real change.
	 */
	protected void onChange_p_Settings(){
		onChange_p_Settings_xjal(p_Settings);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_Settings_xjal( Settings oldValue ){
		// Every change hook for this card only forwards the parameter name to f_ThrowParamError;
		// nothing here re-lays out the card.
		f_ThrowParamError("p_Settings");
	}
	@AnyLogicInternalAPI public String p_Title;
	/**
	 * Default title text; onStartup trims it to v_MaxWidthTitle on one line, so the wording only
	 * describes the limit.
	 */
	@AnyLogicInternalCodegenAPI public String _p_Title_DefaultValue_xjal() { return  "Title. 1020 pixels max"; }
	public void set_p_Title( String value ){
		if( value == p_Title ) return;
		String oldValue = p_Title;
		p_Title = value;
		onChange_p_Title_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_Title(){
		onChange_p_Title_xjal(p_Title);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_Title_xjal( String oldValue ){
		f_ThrowParamError("p_Title");
	}
	@AnyLogicInternalAPI public String p_Subtitle;
	/**
	 * Default subtitle text; the width it will be trimmed to depends on p_AutoWrapText and on
	 * whether a custom size is active.
	 */
	@AnyLogicInternalCodegenAPI public String _p_Subtitle_DefaultValue_xjal() { return  "Subtitle. 1 line with 1050 pixels space"; }
	public void set_p_Subtitle( String value ){
		if( value == p_Subtitle ) return;
		String oldValue = p_Subtitle;
		p_Subtitle = value;
		onChange_p_Subtitle_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_Subtitle(){
		onChange_p_Subtitle_xjal(p_Subtitle);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_Subtitle_xjal( String oldValue ){
		f_ThrowParamError("p_Subtitle");
	}
	/**
	 * Source icon shape; it is never shown itself, only cloned into the icon placeholder's bounds
	 * by f_setIcon.
	 */
	@AnyLogicInternalAPI public ShapeImage p_Icon;
	@AnyLogicInternalCodegenAPI public ShapeImage _p_Icon_DefaultValue_xjal() { return  null; }
	public void set_p_Icon( ShapeImage value ){
		if( value == p_Icon ) return;
		ShapeImage oldValue = p_Icon;
		p_Icon = value;
		onChange_p_Icon_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_Icon(){
		onChange_p_Icon_xjal(p_Icon);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_Icon_xjal( ShapeImage oldValue ){
		f_ThrowParamError("p_Icon");
	}
	@AnyLogicInternalAPI public ShapeImage p_Image;
	@AnyLogicInternalCodegenAPI public ShapeImage _p_Image_DefaultValue_xjal() { return  null; }
	public void set_p_Image( ShapeImage value ){
		if( value == p_Image ) return;
		ShapeImage oldValue = p_Image;
		p_Image = value;
		onChange_p_Image_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_Image(){
		onChange_p_Image_xjal(p_Image);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_Image_xjal( ShapeImage oldValue ){
		f_ThrowParamError("p_Image");
	}
	/**
	 * When true, the overlay rectangle becomes visible, and a click on it can open p_SheetToShow;
	 * f_SanityCheckSetup requires a sheet in that case.
	 */
	@AnyLogicInternalAPI public boolean p_HasSheet;
	@AnyLogicInternalCodegenAPI public boolean _p_HasSheet_DefaultValue_xjal() { return  false; }
	public void set_p_HasSheet( boolean value ){
		if( value == p_HasSheet ) return;
		boolean oldValue = p_HasSheet;
		p_HasSheet = value;
		onChange_p_HasSheet_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_HasSheet(){
		onChange_p_HasSheet_xjal(p_HasSheet);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_HasSheet_xjal( boolean oldValue ){
		f_ThrowParamError("p_HasSheet");
	}
	@AnyLogicInternalAPI public Sheet p_SheetToShow;
	@AnyLogicInternalCodegenAPI public Sheet _p_SheetToShow_DefaultValue_xjal() { return  null; }
	public void set_p_SheetToShow( Sheet value ){
		if( value == p_SheetToShow ) return;
		Sheet oldValue = p_SheetToShow;
		p_SheetToShow = value;
		onChange_p_SheetToShow_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_SheetToShow(){
		onChange_p_SheetToShow_xjal(p_SheetToShow);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_SheetToShow_xjal( Sheet oldValue ){
		f_ThrowParamError("p_SheetToShow");
	}
	@AnyLogicInternalAPI public boolean p_Connect;
	/**
	 * Defaults to true: the card registers with its stacking layer at startup, and clicks on the
	 * overlay are allowed to open the sheet.
	 */
	@AnyLogicInternalCodegenAPI public boolean _p_Connect_DefaultValue_xjal() { return  true; }
	public void set_p_Connect( boolean value ){
		if( value == p_Connect ) return;
		boolean oldValue = p_Connect;
		p_Connect = value;
		onChange_p_Connect_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_Connect(){
		onChange_p_Connect_xjal(p_Connect);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_Connect_xjal( boolean oldValue ){
		f_ThrowParamError("p_Connect");
	}
	/**
	 * Only when true are p_CustomWidth and p_CustomHeight applied to the card and shadows, and the
	 * text widths recomputed; otherwise the designed 1366 by 768 size stays.
	 */
	@AnyLogicInternalAPI public boolean p_SetCustomSize;
	@AnyLogicInternalCodegenAPI public boolean _p_SetCustomSize_DefaultValue_xjal() { return  false; }
	public void set_p_SetCustomSize( boolean value ){
		if( value == p_SetCustomSize ) return;
		boolean oldValue = p_SetCustomSize;
		p_SetCustomSize = value;
		onChange_p_SetCustomSize_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_SetCustomSize(){
		onChange_p_SetCustomSize_xjal(p_SetCustomSize);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_SetCustomSize_xjal( boolean oldValue ){
		f_ThrowParamError("p_SetCustomSize");
	}
	@AnyLogicInternalAPI public double p_CustomWidth;
	/**
	 * Default custom width equals the designed card width, so enabling a custom size with defaults
	 * keeps the width but shrinks the text limits to 1016 and 1046.
	 */
	@AnyLogicInternalCodegenAPI public double _p_CustomWidth_DefaultValue_xjal() { return  1366; }
	public void set_p_CustomWidth( double value ){
		if( value == p_CustomWidth ) return;
		double oldValue = p_CustomWidth;
		p_CustomWidth = value;
		onChange_p_CustomWidth_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_CustomWidth(){
		onChange_p_CustomWidth_xjal(p_CustomWidth);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_CustomWidth_xjal( double oldValue ){
		f_ThrowParamError("p_CustomWidth");
	}
	@AnyLogicInternalAPI public double p_CustomHeight;
	@AnyLogicInternalCodegenAPI public double _p_CustomHeight_DefaultValue_xjal() { return  384; }
	public void set_p_CustomHeight( double value ){
		if( value == p_CustomHeight ) return;
		double oldValue = p_CustomHeight;
		p_CustomHeight = value;
		onChange_p_CustomHeight_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_CustomHeight(){
		onChange_p_CustomHeight_xjal(p_CustomHeight);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_CustomHeight_xjal( double oldValue ){
		f_ThrowParamError("p_CustomHeight");
	}
	@AnyLogicInternalAPI public boolean p_AutoWrapText;
	/**
	 * Defaults to true, which lets the subtitle use two lines within v_MaxWidthSubtitle instead of
	 * one.
	 */
	@AnyLogicInternalCodegenAPI public boolean _p_AutoWrapText_DefaultValue_xjal() { return  true; }
	public void set_p_AutoWrapText( boolean value ){
		if( value == p_AutoWrapText ) return;
		boolean oldValue = p_AutoWrapText;
		p_AutoWrapText = value;
		onChange_p_AutoWrapText_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_AutoWrapText(){
		onChange_p_AutoWrapText_xjal(p_AutoWrapText);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_p_AutoWrapText_xjal( boolean oldValue ){
		f_ThrowParamError("p_AutoWrapText");
	}
	@Override
	public void setParametersToDefaultValues(){
		// Superclass defaults are set first, then each of this card's twelve parameters gets its
		// default without running setters or change hooks.
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_Title = _p_Title_DefaultValue_xjal();
		p_Subtitle = _p_Subtitle_DefaultValue_xjal();
		p_Icon = _p_Icon_DefaultValue_xjal();
		p_Image = _p_Image_DefaultValue_xjal();
		p_HasSheet = _p_HasSheet_DefaultValue_xjal();
		p_SheetToShow = _p_SheetToShow_DefaultValue_xjal();
		p_Connect = _p_Connect_DefaultValue_xjal();
		p_SetCustomSize = _p_SetCustomSize_DefaultValue_xjal();
		p_CustomWidth = _p_CustomWidth_DefaultValue_xjal();
		p_CustomHeight = _p_CustomHeight_DefaultValue_xjal();
		p_AutoWrapText = _p_AutoWrapText_DefaultValue_xjal();
	}
	@Override
	public boolean setParameter( String name, Object value, boolean callOnChange ){
		switch( name ){
		case "p_Settings":
			if( callOnChange ) set_p_Settings((Settings) value);
			else p_Settings = (Settings) value;
			return true;
		case "p_Title":
			if( callOnChange ) set_p_Title((String) value);
			else p_Title = (String) value;
			return true;
		case "p_Subtitle":
			if( callOnChange ) set_p_Subtitle((String) value);
			else p_Subtitle = (String) value;
			return true;
		case "p_Icon":
			if( callOnChange ) set_p_Icon((ShapeImage) value);
			else p_Icon = (ShapeImage) value;
			return true;
		case "p_Image":
			if( callOnChange ) set_p_Image((ShapeImage) value);
			else p_Image = (ShapeImage) value;
			return true;
		case "p_HasSheet":
			// Unboxing a null Boolean throws a NullPointerException, so boolean parameters cannot
			// be cleared through this path.
			if( callOnChange ) set_p_HasSheet((Boolean) value);
			else p_HasSheet = (Boolean) value;
			return true;
		case "p_SheetToShow":
			if( callOnChange ) set_p_SheetToShow((Sheet) value);
			else p_SheetToShow = (Sheet) value;
			return true;
		case "p_Connect":
			if( callOnChange ) set_p_Connect((Boolean) value);
			else p_Connect = (Boolean) value;
			return true;
		case "p_SetCustomSize":
			if( callOnChange ) set_p_SetCustomSize((Boolean) value);
			else p_SetCustomSize = (Boolean) value;
			return true;
		case "p_CustomWidth":
			// Accepts any Number, for example an Integer 1500 becomes 1500.0.
			if( callOnChange ) set_p_CustomWidth(((Number) value).doubleValue());
			else p_CustomWidth = ((Number) value).doubleValue();
			return true;
		case "p_CustomHeight":
			if( callOnChange ) set_p_CustomHeight(((Number) value).doubleValue());
			else p_CustomHeight = ((Number) value).doubleValue();
			return true;
		case "p_AutoWrapText":
			if( callOnChange ) set_p_AutoWrapText((Boolean) value);
			else p_AutoWrapText = (Boolean) value;
			return true;
		default:
			// Names not declared here are handed up to NoLib_Card, which decides the result for
			// unknown names.
			return super.setParameter( name, value, callOnChange );
		}
	}
	@SuppressWarnings( "unchecked" )
	@Override
	public <T> T getParameter( String name ){
		// Primitives are boxed before the unchecked cast, so the caller's expected type must match
		// Boolean or Double exactly or a ClassCastException follows at the use site.
		switch( name ){
		case "p_Settings": return (T) p_Settings;
		case "p_Title": return (T) p_Title;
		case "p_Subtitle": return (T) p_Subtitle;
		case "p_Icon": return (T) p_Icon;
		case "p_Image": return (T) p_Image;
		case "p_HasSheet": return (T) (Boolean) p_HasSheet;
		case "p_SheetToShow": return (T) p_SheetToShow;
		case "p_Connect": return (T) (Boolean) p_Connect;
		case "p_SetCustomSize": return (T) (Boolean) p_SetCustomSize;
		case "p_CustomWidth": return (T) (Double) p_CustomWidth;
		case "p_CustomHeight": return (T) (Double) p_CustomHeight;
		case "p_AutoWrapText": return (T) (Boolean) p_AutoWrapText;
		default:
			return super.getParameter( name );
		}
	}
	/**
	 * Static cache shared by all instances; it is filled on the first getParameterNames call and
	 * then returned as is.
	 */
	@AnyLogicInternalCodegenAPI private static String[] _parameterNames;
	@Override
	public String[] getParameterNames(){
		String[] result = _parameterNames;
		if( result != null ) return result;
		// The superclass names come first and this card's twelve are appended in declaration
		// order, so the array order is stable for every caller.
		List<String> list = new ArrayList<>( Arrays.asList( super.getParameterNames() ));
		list.add( "p_Settings" );
		list.add( "p_Title" );
		list.add( "p_Subtitle" );
		list.add( "p_Icon" );
		list.add( "p_Image" );
		list.add( "p_HasSheet" );
		list.add( "p_SheetToShow" );
		list.add( "p_Connect" );
		list.add( "p_SetCustomSize" );
		list.add( "p_CustomWidth" );
		list.add( "p_CustomHeight" );
		list.add( "p_AutoWrapText" );
		result = list.toArray(
			new String[ list.size() ]
		);
		_parameterNames = result;
		return result;
	}
	// agent's variables, collection objects
	private double v_MaxWidthTitle;
	/**
	 * Maximum subtitle width; starts at 1050 and becomes p_CustomWidth minus 320 under a custom
	 * size, for example 1500 gives 1180.
	 */
	private double v_MaxWidthSubtitle;
	// constants
	private static final int v_CustomWidth_Max = 1800;
	private static final int v_CustomWidth_Min = 1366;
	private static final int v_CustomHeight_Max = 830;
	private static final int v_CustomHeight_Min = 768;
	/**
	 * Built once per class from CardLarge's declarations and returned by getElementDesciptors for
	 * every instance.
	 */
	@AnyLogicInternalCodegenAPI private static Map< String, IElementDescriptor > elementDesciptors = createElementDescriptors(CardLarge.class);
	@AnyLogicInternalCodegenAPI @Override public Map< String, IElementDescriptor > getElementDesciptors() { return elementDesciptors; }
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale( 10.0 );
	@Override public Scale getScale() { return scale; }
	// custom code
	
	// private functions
	private void f_setIcon() {
		
		// An icon with no images is treated like a missing one, so the ring is hidden instead of
		// drawn around an empty area.
		if (p_Icon != null && p_Icon.getImageCount() > 0) {
			/*
			 * Instead of using the user's shape itself, we copy it and place the copy at the placeholder
			 */
			ShapeImage clonedIcon = p_Icon.clone();
			// The clone takes the hidden placeholder's position and size, so the user's icon is
			// scaled to the 96 by 96 slot whatever its own dimensions are.
			clonedIcon.setX(im_IconPlaceholder.getX());
			clonedIcon.setY(im_IconPlaceholder.getY());
			clonedIcon.setWidth(im_IconPlaceholder.getWidth());
			clonedIcon.setHeight(im_IconPlaceholder.getHeight());
			
			// Move the overlay ring back on top of the inserted icon
			presentation.insert(presentation.size(), clonedIcon);
			presentation.remove(arc_IconOverlay);
			presentation.insert(presentation.size(), arc_IconOverlay);
			// The ring uses the card fill colour, so it blends with the card and frames the icon
			// as a circle.
			arc_IconOverlay.setLineColor(this.getSettings(p_Settings).p_Color_Cards);
		} else {
			// No icon: hide the overlay ring
			arc_IconOverlay.setVisible(false);
		}
	}
	
	private void f_setImage() {
			
		// Same cloning approach as the icon, but nothing is hidden or recoloured when no image is
		// given; the placeholder simply stays invisible.
		if (p_Image != null && p_Image.getImageCount() > 0) {
			/*
			 * Instead of using the user's shape itself, we copy it and place the copy at the placeholder
			 */
			ShapeImage clonedImage = p_Image.clone();
			clonedImage.setX(im_ImagePlaceholder.getX());
			clonedImage.setY(im_ImagePlaceholder.getY());
			clonedImage.setWidth(im_ImagePlaceholder.getWidth());
			clonedImage.setHeight(im_ImagePlaceholder.getHeight());
			
			// The image clone is appended last, so it lies above all shapes already present in the
			// presentation.
			presentation.insert(presentation.size(), clonedImage);
		}
	}
	
	private void f_setRectangles() {
		// The fill colour is applied whether or not a custom size is set, so the card colour
		// always follows the settings.
		rec_Card.setFillColor(this.getSettings(p_Settings).p_Color_Cards);
		
		if (p_SetCustomSize) {
			/* Set the width of card to custom value and adjust other parameters
			 * depending on parameters
			 * - Card
			 * - RecardOverlay
			 * - Shadow elements
			 * - Max Width of text
			 */
			rec_Card.setWidth(p_CustomWidth);
			rec_Card.setHeight(p_CustomHeight);
			
			rec_CardOverlay.setWidth(p_CustomWidth);
			rec_CardOverlay.setHeight(p_CustomHeight);
			
			rec_Card_Shadow1.setWidth(p_CustomWidth);
			rec_Card_Shadow1.setHeight(p_CustomHeight);
			rec_Card_Shadow2.setWidth(p_CustomWidth);
			rec_Card_Shadow2.setHeight(p_CustomHeight);
			rec_Card_Shadow3.setWidth(p_CustomWidth);
			rec_Card_Shadow3.setHeight(p_CustomHeight);
			rec_Card_Shadow4.setWidth(p_CustomWidth);
			rec_Card_Shadow4.setHeight(p_CustomHeight);
			
			// The text limits keep fixed margins from the card edge: a width of 1800 gives a title
			// limit of 1450 and a subtitle limit of 1480.
			v_MaxWidthTitle = p_CustomWidth - 350;
			v_MaxWidthSubtitle = p_CustomWidth - 320;
		} 
	}
	
	/**
	 * Runs first in onStartup, before any sizing or click wiring, so invalid parameter
	 * combinations stop the card before shapes are changed.
	 */
	private void f_SanityCheckSetup() {
		// We have to ensure that we don't do something stupid, like open a sheet when no sheet specified.
		if ( p_HasSheet && p_SheetToShow == null ) {
			error("You decided to open a sheet when clicking card " + this.getName() + ". Please make sure to select which sheet should be displayed in the card properties, otherwise the card cannot be created.");
		}
		
		// Custom dimensions have to be positive
		if ( p_SetCustomSize && (p_CustomWidth <= 0 || p_CustomHeight <= 0)) {
			error( String.format("Unexpected custom dimensions: width %s + and height %s", p_CustomWidth, p_CustomHeight));
		}
	}
	
	/**
	 * Public so the heading can be changed after startup; it trims to one line at v_MaxWidthTitle
	 * using the Heading2 font, so call it only after f_setRectangles has fixed the width.
	 */
	public void setTitle (String newTitle) {
		
		f_setCardText(text_Heading, TextFormatter.trimString(newTitle, v_MaxWidthTitle, 1, this.getSettings(p_Settings).getFont_Heading2()), this.getSettings(p_Settings).getFont_Heading2(), this.getSettings(p_Settings).p_Color_Text_Dark);
	}
	
	public void setSubTitle (String newSubtitle) {
		// One line is the starting value; the wrap branch raises it to two.
		int maxLines = 1;
		
		if (p_AutoWrapText) {
			maxLines = 2;
			
			// With wrapping, the subtitle may take two lines, each limited to v_MaxWidthSubtitle
			// in the Subtitle1 font.
			f_setCardText(text_Subtitle, TextFormatter.trimString(newSubtitle, v_MaxWidthSubtitle, maxLines, this.getSettings(p_Settings).getFont_Subtitle1()), this.getSettings(p_Settings).getFont_Subtitle1(), this.getSettings(p_Settings).p_Color_Text_Light);
		} else {
			// Without wrapping the width limit is 999999, far beyond any card width used here, so
			// only the one-line limit constrains the text.
			f_setCardText(text_Subtitle, TextFormatter.trimString(newSubtitle, 999999, 1, this.getSettings(p_Settings).getFont_Subtitle1()), this.getSettings(p_Settings).getFont_Subtitle1(), this.getSettings(p_Settings).p_Color_Text_Light);
		}
	}

	/**
	 * Shadow shapes are numbered so that Shadow4, furthest offset, is added to the level first and
	 * drawn beneath the others.
	 */
	protected 		ShapeRoundedRectangle		rec_Card_Shadow4;
	protected 		ShapeRoundedRectangle		rec_Card_Shadow3;
	protected 		ShapeRoundedRectangle		rec_Card_Shadow2;
	protected 		ShapeRoundedRectangle		rec_Card_Shadow1;
	protected 		ShapeRoundedRectangle		rec_Card;
	protected		ShapeImage 						im_IconPlaceholder;
	protected		ShapeArc 						arc_IconOverlay;
	protected 		ShapeRoundedRectangle		rec_CardOverlay;
	protected		ShapeText						text_Heading;
	protected		ShapeText						text_Subtitle;
	protected		ShapeImage 						im_ImagePlaceholder;
	protected 		ShapeRoundedRectangle 		rec_FrameMain;
	protected 		ShapeRoundedRectangle 		rec_FrameFunctions;
	protected 		ShapeText 						text_Title_Functions;
	protected 		ShapeText 						text_Frame_Heading;
	protected 		ShapeText 						text_Description;
	protected 		ShapeRoundedRectangle 		rec_FrameVariables;
	protected 		ShapeText 						text_Title_Variables;
	protected 		ShapeRoundedRectangle 		rec_FrameParameters;
	protected 		ShapeText 						text_Title_Parameters;
	protected 		ShapeRoundedRectangle 		rec_FrameAgents;
	protected 		ShapeText						text_Title_Agents;
	/**
	 * Holds the frames and captions built in _createPersistentElementsAP0; the group and all its
	 * children are created hidden and nothing in this class shows them.
	 */
	protected 		ShapeGroup						gr_SetupElements;
	protected 		ShapeImage 						im_Icon;
	protected 		Level						level;
	@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6293171984231260376L;

	@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;
	/**
	 * Shape ids used by onShapeClick to tell which shape was clicked; _SHAPE_NEXT_ID_xjal is one
	 * past the last id used here.
	 */
	@AnyLogicInternalCodegenAPI protected static final int _rec_Card_Shadow4 = 24;
	@AnyLogicInternalCodegenAPI protected static final int _rec_Card_Shadow3 = 25;
	@AnyLogicInternalCodegenAPI protected static final int _rec_Card_Shadow2 = 26;
	@AnyLogicInternalCodegenAPI protected static final int _rec_Card_Shadow1 = 27;
	@AnyLogicInternalCodegenAPI protected static final int _rec_Card = 28;
	@AnyLogicInternalCodegenAPI protected static final int _im_IconPlaceholder = 29;
	@AnyLogicInternalCodegenAPI protected static final int _arc_IconOverlay = 30;
	@AnyLogicInternalCodegenAPI protected static final int _rec_CardOverlay = 31;
	@AnyLogicInternalCodegenAPI protected static final int _text_Heading = 32;
	@AnyLogicInternalCodegenAPI protected static final int _text_Subtitle = 33;
	@AnyLogicInternalCodegenAPI protected static final int _im_ImagePlaceholder = 34;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameMain = 35;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameFunctions = 36;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Functions = 37;
	@AnyLogicInternalCodegenAPI protected static final int _text_Frame_Heading = 38;
	@AnyLogicInternalCodegenAPI protected static final int _text_Description = 39;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameVariables = 40;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Variables = 41;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameParameters = 42;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Parameters = 43;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameAgents = 44;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Agents = 45;
	@AnyLogicInternalCodegenAPI protected static final int _gr_SetupElements = 46;
	@AnyLogicInternalCodegenAPI protected static final int _im_Icon = 47;
	@AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 48;
	@AnyLogicInternalCodegenAPI public boolean isPublicPresentationDefined() {
		// The superclass result is discarded; this card always reports that it defines a public
		// presentation.
		super.isPublicPresentationDefined();
		return true;
	}
	@AnyLogicInternalCodegenAPI public  boolean isEmbeddedAgentPresentationVisible(Agent _polyEmbedded) {
		return super.isEmbeddedAgentPresentationVisible(_polyEmbedded);
	}
	@AnyLogicInternalCodegenAPI private void _initialize_level() {
		// Order in this array is drawing order: shadows, card, icon placeholder, ring, overlay,
		// texts, image placeholder, then the hidden setup group.
		level.addAll( new LevelElement[]{
			rec_Card_Shadow4, rec_Card_Shadow3, rec_Card_Shadow2, rec_Card_Shadow1, rec_Card, im_IconPlaceholder, 
			arc_IconOverlay, rec_CardOverlay, text_Heading, text_Subtitle, im_ImagePlaceholder, gr_SetupElements
		});
	}
	@AnyLogicInternalCodegenAPI public boolean onShapeClick(int shapeId, final int index, double clickx, double clicky) {
		switch( shapeId ){
			case _rec_CardOverlay: {
				final ShapeRoundedRectangle shape = rec_CardOverlay;
				// Both flags are needed: a card with a sheet but p_Connect false shows the overlay
				// yet ignores clicks.
				if (p_Connect && p_HasSheet) {
					p_SheetToShow.showSheet( getUIStructure().getCurrentPage() );
				}
				// Returns false after handling, whether or not a sheet was opened.
				return false;
			}
		}
		return super.onShapeClick(shapeId, index, clickx, clicky);
	}
	@AnyLogicInternalCodegenAPI private void _rec_Card_Shadow4_SetDynamicParams(ShapeRoundedRectangle shape) {
		// Each shadow follows rec_Card's current position and size with a fixed diagonal offset, 4
		// units here down to 1 for Shadow1, so moving or resizing the card moves the whole stack.
		shape.setX(+(double) rec_Card.getX() + 4.0);
		shape.setY(+(double) rec_Card.getY() + 4.0);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}
	@AnyLogicInternalCodegenAPI private void _rec_Card_Shadow3_SetDynamicParams(ShapeRoundedRectangle shape) {
		shape.setX(+(double) rec_Card.getX() + 3.0);
		shape.setY(+(double) rec_Card.getY() + 3.0);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}
	@AnyLogicInternalCodegenAPI private void _rec_Card_Shadow2_SetDynamicParams(ShapeRoundedRectangle shape) {
		shape.setX(+(double) rec_Card.getX() + 2.0);
		shape.setY(+(double) rec_Card.getY() + 2.0);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}
	@AnyLogicInternalCodegenAPI private void _rec_Card_Shadow1_SetDynamicParams(ShapeRoundedRectangle shape) {
		shape.setX(+(double) rec_Card.getX() + 1.0);
		shape.setY(+(double) rec_Card.getY() + 1.0);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}
	@AnyLogicInternalCodegenAPI private void _rec_CardOverlay_SetDynamicParams(ShapeRoundedRectangle shape) {
		// Re-evaluated on every dynamic update, so the overlay appears or disappears as p_HasSheet
		// changes and only then takes the hover colour.
		final boolean visible = p_HasSheet;
		shape.setVisible(visible);
		if( visible ) {
			shape.setFillColor(v_Color_BackgroundHover);
		}
	}
	@AnyLogicInternalCodegenAPI private void _text_Subtitle_SetDynamicParams(ShapeText shape) {
		// Applied on every dynamic update of the subtitle, so its colour follows the settings'
		// medium text colour.
		shape.setColor(getSettings(p_Settings).getColorTextMedium());
	}
	@Override public  Level[] getLevels() {
		return _getLevels;
	}
	@AnyLogicInternalCodegenAPI @SuppressWarnings("unchecked")
	private void _createPersistentElementsBP0() {
		// The dynamic method runs before super.updateDynamicProperties, so the offsets computed
		// from rec_Card are in place when the shape refreshes.
		rec_Card_Shadow4 = new ShapeRoundedRectangle(true, -679.0, -380.0, 0, null, ColorConstants.gainsboro, 1366.0, 768.0, 5.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6293171979937587656L;
			@SuppressWarnings("unchecked")
			@AnyLogicInternalCodegenAPI public  void updateDynamicProperties() {
				_rec_Card_Shadow4_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
	 	 }; //ShapeRoundedRectangle
		rec_Card_Shadow3 = new ShapeRoundedRectangle(true, -680.0, -381.0, 0, null, ColorConstants.silver, 1366.0, 768.0, 5.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6293171979937587656L;
			@SuppressWarnings("unchecked")
			@AnyLogicInternalCodegenAPI public  void updateDynamicProperties() {
				_rec_Card_Shadow3_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
	 	 }; //ShapeRoundedRectangle
		rec_Card_Shadow2 = new ShapeRoundedRectangle(true, -681.0, -382.0, 0, null, ColorConstants.gray, 1366.0, 768.0, 5.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6293171979937587652L;
			@SuppressWarnings("unchecked")
			@AnyLogicInternalCodegenAPI public  void updateDynamicProperties() {
				_rec_Card_Shadow2_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
	 	 }; //ShapeRoundedRectangle
		rec_Card_Shadow1 = new ShapeRoundedRectangle(true, -682.0, -383.0, 0, null, ColorConstants.dimGray, 1366.0, 768.0, 5.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6293171979937587652L;
			@SuppressWarnings("unchecked")
			@AnyLogicInternalCodegenAPI public  void updateDynamicProperties() {
				_rec_Card_Shadow1_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
	 	 }; //ShapeRoundedRectangle
		rec_Card = new ShapeRoundedRectangle(true, -683.0, -384.0, 0, ColorConstants.silver, ColorConstants.white, 1366.0, 768.0, 5.0, 1.0, LINE_STYLE_SOLID);
		// Invisible placeholder that only supplies bounds for the cloned icon; its image file is
		// never shown.
		im_IconPlaceholder = new ShapeImage(this, SHAPE_DRAW_2D3D, true, -650.0, -350.0, 0.0, 0.0, 96.0, 96.0, "/dorvivo/", new String[]{
			"2019_10_11 screen05.png"
		});
		im_IconPlaceholder.setVisible(false);
		// Ring drawn over the icon's edge; f_setIcon either moves it above the cloned icon or
		// hides it.
		arc_IconOverlay = new ShapeArc(SHAPE_DRAW_2D3D, true, -602.0, -302.0, 0.0, 0.0, ColorConstants.white, null, 55.0, 55.0, 10.0, 0.0, 0.0, -6.283185307179586, 28.0, LINE_STYLE_SOLID);
		// Overlay with the same bounds as the designed card, filled with a colour that has an
		// alpha channel, so the card stays visible beneath it when shown.
		rec_CardOverlay = new ShapeRoundedRectangle(true, -683.0, -384.0, 0, null, _rec_CardOverlay_Fill_Color, 1366.0, 768.0, 5.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6293171979937587656L;
			@SuppressWarnings("unchecked")
			@AnyLogicInternalCodegenAPI public  void updateDynamicProperties() {
				_rec_CardOverlay_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI public  boolean onClick(double relX, double relY) {
				// Routes clicks through onShapeClick with this shape's id so that subclasses
				// overriding onShapeClick see the same dispatch.
				return onShapeClick(_rec_CardOverlay, 0, relX, relY);
			}
	 	 }; //ShapeRoundedRectangle
		text_Heading = new ShapeText(SHAPE_DRAW_2D, true, -504.0, -353.0, 0.0, 0.0, ColorConstants.black, "Title (1020 pixels max)", _text_Heading_Font, ALIGNMENT_LEFT);
		text_Subtitle = new ShapeText(SHAPE_DRAW_2D, true, -500.0, -280.0, 0, 0, ColorConstants.dimGray, "Subtitle: max 1 line with 1050 px length", _text_Subtitle_Font, ALIGNMENT_LEFT){
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6293171979937587652L;
			@SuppressWarnings("unchecked")
			@AnyLogicInternalCodegenAPI public  void updateDynamicProperties() {
				_text_Subtitle_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
	 	 }; //ShapeText
		// Placeholder spanning the designed card width; f_setImage copies its 1366 by 290 bounds
		// to the image clone.
		im_ImagePlaceholder = new ShapeImage(this, SHAPE_DRAW_2D3D, true, -683.0, -240.0, 0.0, 0.0, 1366.0, 290.0, "/dorvivo/", new String[]{
			"2019_10_11 screen05.png"
		});
		im_ImagePlaceholder.setVisible(false);
		rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0, ColorConstants.black, ColorConstants.silver, 1260.0, 450.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -80.0, 0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -170.0, 0.0, 0.0, ColorConstants.black, "Card Large", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -130.0, 0.0, 0.0, ColorConstants.black, "A card is the smallest unit of content in a model. It should be filled with content.\nIt can, optionally, be used as a large button to open a specifc sheet with more detailed information about whatever this card already specified.", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -80.0, 0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -80.0, 0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 330.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -80.0, 0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
		im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0.0, 0.0, 32.0, 32.0, "/dorvivo/", new String[]{
			"icon_card_32x32.png"
		});
	}
	private Level[] _getLevels;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Heading_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Subtitle_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Frame_Heading_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Description_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Variables_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Parameters_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Agents_Font;
	protected static final Color _rec_CardOverlay_Fill_Color;
	@AnyLogicInternalCodegenAPI @SuppressWarnings("unchecked")
	private void _createPersistentElementsAP0() {
		// Collects the design frames into one hidden group; it must run after
		// _createPersistentElementsBP0, which creates every child listed here.
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 640.0, 630.0, 0.0, 0.0, new Object[]{
			rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_Frame_Heading, text_Description, rec_FrameVariables, 
			text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents
		});
		gr_SetupElements.setVisible(false);
	}
	@AnyLogicInternalCodegenAPI @SuppressWarnings("unchecked")
	private void _createPersistentElementsBS0() {
	}
	private void instantiatePersistentElements() {
		// The level must exist before the shapes are created and before getLevels can return it,
		// since _getLevels appends it to the superclass levels.
		level = new Level ( this , "level", SHAPE_DRAW_2D3D, 0.0, true, true) 
		 ; 
 		_getLevels = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{ level });
		_createPersistentElementsBP0();
	}
	@AnyLogicInternalCodegenAPI public  ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	@AnyLogicInternalCodegenAPI public  ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	public  CardLarge( Engine engine, Agent _owner, AgentList<? extends CardLarge> _ownerPopulation ){
		super( engine, _owner, _ownerPopulation );
		// This constructor builds the level and shapes immediately; the no-argument constructors
		// leave that to instantiateBaseStructure_xjal.
		instantiateBaseStructureThis();
	}
	@AnyLogicInternalCodegenAPI @Override public  void onOwnerChanged_xjal(){
		super.onOwnerChanged_xjal();
		// References are set up again after an owner change; setupReferences has no body here.
		setupReferences();
	}
	@AnyLogicInternalCodegenAPI @Override public  void instantiateBaseStructure_xjal(){
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis();
	}
	@AnyLogicInternalCodegenAPI private void instantiateBaseStructureThis(){
		instantiatePersistentElements();
		setupReferences();
	}
	@AnyLogicInternalCodegenAPI @SuppressWarnings("unchecked")
	private void setupReferences(){
	}
	/**
	 * Creates the agent without a level or shapes; instantiateBaseStructure_xjal must run before
	 * doCreate uses them.
	 */
	public  CardLarge(){
	}
	public  CardLarge(
		Settings p_Settings	, 
		String p_Title	, 
		String p_Subtitle	, 
		ShapeImage p_Icon	, 
		ShapeImage p_Image	, 
		boolean p_HasSheet	, 
		Sheet p_SheetToShow	, 
		boolean p_Connect	, 
		boolean p_SetCustomSize	, 
		double p_CustomWidth	, 
		double p_CustomHeight	, 
		boolean p_AutoWrapText	
	) {
	 	super();
	 	// Parameters are marked as set before being assigned directly, bypassing setters, so no
	 	// change hook runs during construction.
	 	markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_Title = p_Title;
		this.p_Subtitle = p_Subtitle;
		this.p_Icon = p_Icon;
		this.p_Image = p_Image;
		this.p_HasSheet = p_HasSheet;
		this.p_SheetToShow = p_SheetToShow;
		this.p_Connect = p_Connect;
		this.p_SetCustomSize = p_SetCustomSize;
		this.p_CustomWidth = p_CustomWidth;
		this.p_CustomHeight = p_CustomHeight;
		this.p_AutoWrapText = p_AutoWrapText;
	}
	@AnyLogicInternalCodegenAPI @SuppressWarnings("unchecked")
	@Override public  void doCreate(){
		// Plain variables reset first so the default text widths are in place; the setup group,
		// then the level, then the presentation and model icon are initialized in dependency
		// order.
		super.doCreate();
		setupPlainVariables_CardLarge();
		_createPersistentElementsAP0();
		_initialize_level();
		level.initialize();
		presentation.initialize_xjal(false, false, new Object[]{
			level
		});
		// The model icon shows only im_Icon, shifted by -10, -10.
		icon.initialize_xjal((ModelElementDescriptorUtils[]) getElementProperty( 
			"dorvivo.CardLarge.icon", "modelElementDescriptors"
		), false, true, new Object[]{
			im_Icon
		});
		icon.setIconOffsets(-10.0, -10.0);
		setupInitialConditions_xjal(CardLarge.class);
		_createPersistentElementsBS0();
	}
	@AnyLogicInternalCodegenAPI @Override public  void doStart(){
		super.doStart();
	}
	@AnyLogicInternalCodegenAPI @Override public  void onStartup(){
		super.onStartup();
		// Order matters: validation, then sizing (which may change the text widths), then icon and
		// image insertion, then text trimming with the final widths.
		f_SanityCheckSetup();
		f_setRectangles();
		f_setIcon();
		f_setImage();
		setTitle(p_Title);
		setSubTitle(p_Subtitle);
		// Register at layer the card is assigned to
		if( p_Connect ){
			f_RegisterShape(v_StackingLayer);
		}
		// Add individual card parameters and the card itself to the demo dialog
		f_RegisterForDemo( false);
	}
	@AnyLogicInternalCodegenAPI @Override public  void setupPlainVariables_xjal(){
		super.setupPlainVariables_xjal();
		setupPlainVariables_CardLarge();
	}
	@AnyLogicInternalCodegenAPI @SuppressWarnings("unchecked")
	private void setupPlainVariables_CardLarge(){
		// Designed defaults for the 1366-wide card; f_setRectangles overwrites them at startup
		// when a custom size is used.
		v_MaxWidthTitle = 1020;
		v_MaxWidthSubtitle = 1050;
	}
	@Override public AgentList<? extends CardLarge> getPopulation() {
		// Narrows the superclass population type; the cast is unchecked and relies on the
		// population holding CardLarge agents.
		return (AgentList<? extends CardLarge>) super.getPopulation();
	}
	@Override public List<? extends CardLarge> agentsInRange( double range ) {
		return (List<? extends CardLarge>) super.agentsInRange(range);
	}
	static{
		// The true flag makes the integer's top byte the alpha channel, giving the overlay its
		// transparency.
		_rec_CardOverlay_Fill_Color = new Color(1946157055, true);
		// Font styles use java.awt constants: 0 is plain, 1 bold and 2 italic.
		_text_Heading_Font = new Font("Arial", 0, 60);
		_text_Subtitle_Font = new Font("Arial", 0, 24);
		_text_Title_Functions_Font = new Font("SansSerif", 1, 16);
		_text_Frame_Heading_Font = new Font("SansSerif", 1, 24);
		_text_Description_Font = new Font("SansSerif", 2, 14);
		// The three section titles share one Font instance with the Functions title.
		_text_Title_Variables_Font = _text_Title_Functions_Font;
		_text_Title_Parameters_Font = _text_Title_Functions_Font;
		_text_Title_Agents_Font = _text_Title_Functions_Font;
	}
}
