/*
 * Shows a slide-down message banner: a rounded rectangle with up to two lines of text and one or
 * two embedded Button agents, grouped in gr_Banner and animated through a shared Movable.
 * showBanner sets the text, lays out the buttons and slides the group down by the banner height;
 * hideBanner slides it back up, and both ignore calls made during a slide. With p_PauseModel set,
 * showing also pauses the engine and raises a full-screen overlay whose clicks only show a
 * snackbar, and hiding resumes the engine. Shapes are built in the constructor, the groups, level
 * and buttons in doCreate, and the banner height and overlay size in onStartup.
 */
package dorvivo;

import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Banner extends NoLib_UIElement 
{
	/**
	 * Settings object passed to getSettings whenever fonts, colors, animation duration or screen
	 * size are needed; it is also copied into both buttons in doCreate and pushed to them again by
	 * onChange_p_Settings_xjal.
	 */
	@AnyLogicInternalAPI
	public Settings p_Settings;

	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal()
	{
		return null;
	}

	/**
	 * Returns at once when the same reference is passed again; otherwise it stores the value, runs
	 * the change handler with the previous value, then calls onChange(). Assigning the field
	 * directly skips both, so the buttons keep their old Settings.
	 */
	public void set_p_Settings( Settings value )
	{
		if ( value == p_Settings )
		{
			return;
		}
		Settings _oldValue_xjal = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal( _oldValue_xjal );
		onChange();
	}

	/**
	 * Reruns the change handler for the current value; the handler reads the field rather than its
	 * argument, so this pushes p_Settings to both buttons again.
	 */
	protected void onChange_p_Settings()
	{
		onChange_p_Settings_xjal(p_Settings);
	}
	
	/**
	 * Hands the current p_Settings to each embedded button through the button's own setter, so the
	 * button's change handling runs too. f_ThrowParamError is called first with the parameter
	 * name.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue)
	{
		f_ThrowParamError("p_Settings");
		
		{
			Settings pValSource = p_Settings;
			
			button1_RightSide_xjal.set_p_Settings(pValSource);
			
		}
		{
			Settings pValSource = p_Settings;
			
			button2_Optional_xjal.set_p_Settings(pValSource);
			
		}
	}

	/**
	 * When true, f_setBannerText trims the message to fit the banner width in two lines before
	 * showing it; defaults to true.
	 */
	@AnyLogicInternalAPI
	public boolean p_AutoWrapText;

	@AnyLogicInternalCodegenAPI
	public boolean _p_AutoWrapText_DefaultValue_xjal()
	{
		return true;
	}

	/**
	 * Same guard as set_p_Settings: an equal value returns at once, so the handler and onChange()
	 * run only on a real change.
	 */
	public void set_p_AutoWrapText( boolean value )
	{
		if ( value == p_AutoWrapText )
		{
			return;
		}
		boolean _oldValue_xjal = p_AutoWrapText;
		p_AutoWrapText = value;
		onChange_p_AutoWrapText_xjal( _oldValue_xjal );
		onChange();
	}

	protected void onChange_p_AutoWrapText()
	{
		onChange_p_AutoWrapText_xjal(p_AutoWrapText);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_AutoWrapText_xjal(boolean oldValue)
	{
		f_ThrowParamError("p_AutoWrapText");
	}

	/**
	 * When true, showBanner pauses the engine and shows the overlay, and hideBanner resumes the
	 * engine and hides the overlay; defaults to false. The flag is read at each call, so changing
	 * it while the banner is open affects only the next show or hide.
	 */
	public boolean p_PauseModel;

	@AnyLogicInternalCodegenAPI
	public boolean _p_PauseModel_DefaultValue_xjal()
	{
		return false;
	}

	public void set_p_PauseModel( boolean value )
	{
		if ( value == p_PauseModel )
		{
			return;
		}
		boolean _oldValue_xjal = p_PauseModel;
		p_PauseModel = value;
		onChange_p_PauseModel_xjal( _oldValue_xjal );
		onChange();
	}

	protected void onChange_p_PauseModel()
	{
		onChange_p_PauseModel_xjal(p_PauseModel);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_PauseModel_xjal(boolean oldValue)
	{
		f_ThrowParamError("p_PauseModel");
	}

	/**
	 * Action for the first, right-hand button: the anonymous Button from
	 * instantiate_button1_RightSide_xjal_xjal forwards its p_OnClick here. The body is empty, so a
	 * click on button 1 has no effect unless this is overridden.
	 */
	@AnyLogicInternalAPI
	public void p_Button1_OnClick()
	{
	}

	/**
	 * Action for the optional second button, reached the same way from button 2's p_OnClick; also
	 * empty.
	 */
	@AnyLogicInternalAPI
	public void p_Button2_OnClick()
	{
	}

	/**
	 * Resets the three parameters to their defaults (null, true, false) by direct assignment, so
	 * no change handler or onChange() runs.
	 */
	@Override
	public void setParametersToDefaultValues()
	{
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_AutoWrapText = _p_AutoWrapText_DefaultValue_xjal();
		p_PauseModel = _p_PauseModel_DefaultValue_xjal();
	}

	/**
	 * With callOnChange true the value goes through the setter (equality guard, handler,
	 * onChange()); otherwise the field is written directly. Returns true for the three names here
	 * and hands any other name to the superclass. The boolean cases unbox the value, so null or a
	 * non-Boolean value throws.
	 */
	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange)
	{
		switch (name)
		{
			case "p_Settings":
				if (callOnChange)
				{
					set_p_Settings((Settings)value);
				} else
				{
					p_Settings = (Settings)value;
				}
				return true;
			case "p_AutoWrapText":
				if (callOnChange)
				{
					set_p_AutoWrapText((boolean)value);
				} else
				{
					p_AutoWrapText = (boolean)value;
				}
				return true;
			case "p_PauseModel":
				if (callOnChange)
				{
					set_p_PauseModel((boolean)value);
				} else
				{
					p_PauseModel = (boolean)value;
				}
				return true;
		}
		return super.setParameter(name, value, callOnChange);
	}

	/**
	 * Boxes the booleans as Boolean. The cast to T is unchecked, so asking for the wrong type
	 * fails where the caller uses the result, not here.
	 */
	@Override
	public <T> T getParameter(String name) 
	{
		switch (name)
		{
			case "p_Settings":
				return (T)(p_Settings);
			case "p_AutoWrapText":
				return (T)(Boolean)(p_AutoWrapText);
			case "p_PauseModel":
				return (T)(Boolean)(p_PauseModel);
		}
		return super.getParameter(name);
	}

	/**
	 * Cache of the parameter name list; static, so it is shared by every instance.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;

	/**
	 * Builds the array once, as the superclass names followed by p_Settings, p_AutoWrapText and
	 * p_PauseModel, and returns that same array on every later call, so a caller that changes an
	 * element changes it for all later callers.
	 */
	@Override
	public String[] getParameterNames()
	{
		String[] ret = _parameterNames_xjal;
		if(ret == null)
		{
			List<String> list = new ArrayList(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_AutoWrapText");
			list.add("p_PauseModel");
			ret = list.toArray(new String[list.size()]);
			_parameterNames_xjal = ret;
		}
		return ret;
	}


	/**
	 * Holds the visible and moving state of gr_Banner that showBanner and hideBanner check and
	 * update; calls made while a slide is running are ignored.
	 */
	private final Movable v_MovableImpl = new MovableImpl(false);
	
	/**
	 * Gap kept between a button and the banner's right and bottom edges, and between the two
	 * buttons.
	 */
	private final double v_Margin_Buttons = 12.0;
	/**
	 * Margin on each side of the text; subtracted twice from the banner width when the text is
	 * trimmed.
	 */
	private final double v_Margin_Texts = 24.0;
	/**
	 * Layer passed to f_RegisterShape in onStartup when the banner has no Page owner.
	 */
	private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.FAB_5;
	public static final boolean v_IsAllowedInDemo = false;
	@AnyLogicInternalCodegenAPI
  private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Banner.class);

	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, com.anylogic.engine.elements.IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}

	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale( 10 );
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	public Scale getScale()
	{
		return scale;
	}

	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _button1_RightSide_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _button2_Optional_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

	/**
	 * Embedded Button agents: made in instantiateBaseStructureThis_xjal, given parameters and
	 * created in doCreate, started in doStart, and laid out by f_setButtonDefault and
	 * f_setButtonOptional on each show.
	 */
	@AnyLogicInternalAPI
	public Button button1_RightSide_xjal;
	@AnyLogicInternalAPI
	public Button button2_Optional_xjal;

	/**
	 * Maps the two embedded buttons to their field names by reference identity; any other agent
	 * goes to the superclass.
	 */
	public String getNameOf( com.anylogic.engine.Agent agent )
	{
		if ( agent == button1_RightSide_xjal ) return "button1_RightSide_xjal";
		if ( agent == button2_Optional_xjal ) return "button2_Optional_xjal";
		return super.getNameOf( agent );
	}

	public AgentAnimationSettings getAnimationSettingsOf( com.anylogic.engine.Agent agent )
	{
		if ( agent == button1_RightSide_xjal ) return _button1_RightSide_xjal_animationSettings_xjal;
		if ( agent == button2_Optional_xjal ) return _button2_Optional_xjal_animationSettings_xjal;
		return super.getAnimationSettingsOf( agent );
	}

	public String getNameOf( com.anylogic.engine.AgentList<?> agentList )
	{
		return super.getNameOf( agentList );
	}

	public AgentAnimationSettings getAnimationSettingsOf( com.anylogic.engine.AgentList<?> agentList )
	{
		return super.getAnimationSettingsOf( agentList );
	}

	/**
	 * Creates button 1 as an anonymous Button whose p_OnClick forwards to p_Button1_OnClick
	 * through _button1_RightSide_xjal_p_OnClick_xjal. No parameters are set here; that happens in
	 * doCreate.
	 */
	protected Button instantiate_button1_RightSide_xjal_xjal()
	{
		Button result = new Button( getEngine(), this, null )
		{ 		
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 3035439228087502188L;
			
			public void p_OnClick()
			{
				_button1_RightSide_xjal_p_OnClick_xjal(this);
			}
		};
		return result;
	}

	/**
	 * Copies this banner's current p_Settings into button 1, sets placeholder text and non-black
	 * text color, and takes the button's own defaults for the rest. Text, type and corners are
	 * replaced by f_setButtonDefault on every showBanner.
	 */
	private void setupParameters_button1_RightSide_xjal_xjal(Button self, TableInput table)
	{
		self.p_Settings =  p_Settings;
		self.p_Text =  ("DEFAULT");
		self.p_JustifyLeft = self._p_JustifyLeft_DefaultValue_xjal();
		self.p_JustifyLeftCoordinate = self._p_JustifyLeftCoordinate_DefaultValue_xjal();
		self.p_Type = self._p_Type_DefaultValue_xjal();
		self.p_IsTextColorBlack =  (false);
		self.p_Corners = self._p_Corners_DefaultValue_xjal();
		self.p_Icon = self._p_Icon_DefaultValue_xjal();
		self.p_UseSecondaryColor = self._p_UseSecondaryColor_DefaultValue_xjal();
		self.p_FixWidth = self._p_FixWidth_DefaultValue_xjal();
		self.p_Width = self._p_Width_DefaultValue_xjal();
		self.p_Height = self._p_Height_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_button1_RightSide_xjal_xjal(Button self, TableInput table)
	{
	}

	/**
	 * Creates button 2 the same way as button 1, with p_OnClick forwarded to p_Button2_OnClick.
	 */
	protected Button instantiate_button2_Optional_xjal_xjal()
	{
		Button result = new Button( getEngine(), this, null )
		{ 		
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 3035439227729952876L;
			
			public void p_OnClick()
			{
				_button2_Optional_xjal_p_OnClick_xjal(this);
			}
		};
		return result;
	}

	/**
	 * Same setup as button 1 with other placeholder text; f_setButtonOptional overwrites text,
	 * type and corners when the two-button showBanner runs.
	 */
	private void setupParameters_button2_Optional_xjal_xjal(Button self, TableInput table)
	{
		self.p_Settings =  p_Settings;
		self.p_Text =  ("whatever");
		self.p_JustifyLeft = self._p_JustifyLeft_DefaultValue_xjal();
		self.p_JustifyLeftCoordinate = self._p_JustifyLeftCoordinate_DefaultValue_xjal();
		self.p_Type = self._p_Type_DefaultValue_xjal();
		self.p_IsTextColorBlack =  (false);
		self.p_Corners = self._p_Corners_DefaultValue_xjal();
		self.p_Icon = self._p_Icon_DefaultValue_xjal();
		self.p_UseSecondaryColor = self._p_UseSecondaryColor_DefaultValue_xjal();
		self.p_FixWidth = self._p_FixWidth_DefaultValue_xjal();
		self.p_Width = self._p_Width_DefaultValue_xjal();
		self.p_Height = self._p_Height_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_button2_Optional_xjal_xjal(Button self, TableInput table)
	{
	}

	/**
	 * Click relays; the Button argument is not read, so each relay acts the same whichever
	 * instance calls it.
	 */
	private void _button1_RightSide_xjal_p_OnClick_xjal(Button self)
	{
		p_Button1_OnClick();
	}

	private void _button2_Optional_xjal_p_OnClick_xjal(Button self)
	{
		p_Button2_OnClick();
	}

	/**
	 * Puts the message into text_Banner with the settings' Body1 font and dark text color. With
	 * p_AutoWrapText on, the text is first trimmed to the banner width minus both text margins and
	 * a further 50, at two lines; for a 1000-wide banner that is 1000 - 24 - 24 - 50 = 902. The
	 * width is read from rec_Banner at each call, so a resized banner changes the limit.
	 */
	private void f_setBannerText( String textToSet )
 	{
 		Font fontToUse = getSettings( p_Settings ).getFont_Body1( false );
 		if ( p_AutoWrapText )
 		{
 			textToSet = TextFormatter.trimString( textToSet, rec_Banner.getWidth() - v_Margin_Texts - v_Margin_Texts - 50.0, 2, fontToUse );
 		}
 		text_Banner.setText( textToSet );
 		text_Banner.setFont( fontToUse );
 		text_Banner.setColor( getSettings( p_Settings ).p_Color_Text_Dark );
 	}

	/**
	 * Shows the banner with one button. An open banner is reset to y 0 and marked hidden so the
	 * slide always starts from the closed position. Text and button 1 are set and button 2 is
	 * hidden before gr_Banner slides down by getBannerHeight over the settings' animation
	 * duration. The pause and overlay are applied right after moveShape is called.
	 */
	public void showBanner( String textToShow, String button1_Text, OL_Clickable_Style button1_Type, OL_Button_CornerStyle button1_CornerStyle )
	{
		if ( v_MovableImpl.isMoving() )
		{
			return;
		}
		if ( v_MovableImpl.isVisible() )
		{
			// The banner is already visible/open, close it first
			gr_Banner.setY( 0.0 );
			v_MovableImpl.setVisible( false );
		}
		
		// Change text of banner
		f_setBannerText( textToShow );
		
		f_setButtonDefault( button1_Text, button1_Type, button1_CornerStyle );
		
		// Button 2 is hidden by default
		button2_Optional_xjal_presentation.setVisible( false );
		v_MovableImpl.moveShape( gr_Banner, getBannerHeight(), getSettings( p_Settings ).v_AnimationDuration, OL_Animation_Direction.DOWN, true );
		if ( p_PauseModel )
		{
			getEngine().pause();
			rec_BannerOverlay.setVisible( true );
		}
	}
	
	/**
	 * Slides the banner up by its height only if it is open and not moving; otherwise nothing
	 * happens. With p_PauseModel set, it calls run() on the engine and hides the overlay right
	 * after starting the slide.
	 */
	public void hideBanner()
	{
		if ( v_MovableImpl.isMoving() )
		{
			return;
		}
		if ( v_MovableImpl.isVisible() )
		{
			// Close the banner
			v_MovableImpl.moveShape( gr_Banner, getBannerHeight(), getSettings( p_Settings ).v_AnimationDuration, OL_Animation_Direction.UP, false );
			if ( p_PauseModel )
			{
				getEngine().run();
				rec_BannerOverlay.setVisible( false );
			}
		}
	}
	
	/**
	 * Applies the dynamic height rule once at startup, before any display update, so
	 * getBannerHeight is already right when onStartup sizes the overlay.
	 */
	private void f_setBannerRectangle()
	{
		_rec_Banner_SetDynamicParams_xjal( rec_Banner );
	}
	
	/**
	 * Current height of rec_Banner; used as the slide distance and to size and place the overlay.
	 */
	public double getBannerHeight()
	{
		return rec_Banner.getHeight();
	}
	
	/**
	 * Sets button 1's text, style and corners, then f_UpdateButton must run before the size is
	 * read so the width reflects the new text. rec_Banner spans x -500 to 500, so X = 500 - 12 -
	 * width/2 keeps button 1's right edge 12 in from the banner's right edge, taking X as the
	 * button center; a 100-wide button gets X 438. Y = -12 - height, so a 40-high button gets -52.
	 */
	private void f_setButtonDefault( String text, OL_Clickable_Style style, OL_Button_CornerStyle cornerStyle )
	{
		button1_RightSide_xjal.set_p_Text( text );
		button1_RightSide_xjal.set_p_Type( style );
		button1_RightSide_xjal.set_p_Corners( cornerStyle );
		button1_RightSide_xjal.f_UpdateButton();
		double button1_width = button1_RightSide_xjal.getWidthButton();
		double button1_X = rec_Banner.getWidth() / 2.0 - v_Margin_Buttons - button1_width / 2.0;
		double button1_Y = -1.0 * v_Margin_Buttons - button1_RightSide_xjal.getHeightButton();
		button1_RightSide_xjal.setXY( button1_X, button1_Y );
 	}

	/**
	 * Shows the banner with two buttons. The one-button show runs first, so button 1 is already
	 * placed when f_setButtonOptional reads its X and width; making button 2 visible here
	 * overrides the hiding done in that call.
	 */
	public void showBanner( String textToShow, String button1_Text, OL_Clickable_Style button1_Type, OL_Button_CornerStyle button1_CornerStyle, String button2_Text, OL_Clickable_Style button2_Type, OL_Button_CornerStyle button2_CornerStyle )
	{
		showBanner( textToShow, button1_Text, button1_Type, button1_CornerStyle );	
		
		// Make button 2 visible
		button2_Optional_xjal_presentation.setVisible( true );
		f_setButtonOptional( button2_Text, button2_Type, button2_CornerStyle );
	}

	/**
	 * Sets button 2's text, style and corners, recomputes its size, and puts it left of button 1
	 * with a 12 gap. Example: button 1 at X 438 and 100 wide, button 2 80 wide gives 438 - 50 - 12
	 * - 40 = 336. Its Y follows button 1's rule, so both share a Y when their heights match.
	 */
	private void f_setButtonOptional( String text, OL_Clickable_Style style, OL_Button_CornerStyle cornerStyle )
	{
		button2_Optional_xjal.set_p_Text( text );
		button2_Optional_xjal.set_p_Type( style );
		button2_Optional_xjal.set_p_Corners( cornerStyle );
		button2_Optional_xjal.f_UpdateButton();
		
		double button2_width = button2_Optional_xjal.getWidthButton();
		// From the center of button 1 to the left:
		//    button_1/2 + v_margin + button_2/2 + <button2_center>
		double button2_X = button1_RightSide_xjal.getX() - button1_RightSide_xjal.getWidthButton() / 2.0 - v_Margin_Buttons - button2_width / 2.0;
		double button2_Y = -1.0 * v_Margin_Buttons - button2_Optional_xjal.getHeightButton();
		button2_Optional_xjal.setXY( button2_X, button2_Y );

	}

	private void f_SanityCheckSetup()
	{
	}
	/**
	 * Sizes the overlay to cover the screen plus the banner: screen width, centered on x 0,
	 * starting one banner height above y 0. A 1920 x 1080 screen with a 168-high banner gives x
	 * -960, y -168, 1920 x 1248. The constructor values (-960, -150, 1920 x 1230) follow the same
	 * rule for a 150-high banner.
	 */
	private void f_setRectangleOverlay()
	{
		rec_BannerOverlay.setHeight( getSettings( p_Settings ).f_getScreenHeight() + getBannerHeight() );
		rec_BannerOverlay.setWidth( getSettings( p_Settings ).f_getScreenWidth() );
		rec_BannerOverlay.setX( 0.0 - getSettings( p_Settings ).f_getScreenWidth() / 2.0);
		rec_BannerOverlay.setY( 0.0 - getBannerHeight() );
	} 

	/**
	 * Initial font of text_Banner; f_setBannerText replaces it with the settings' Body1 font on
	 * every show.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Banner_Font = new Font( "Roboto", Font.PLAIN, 24 );
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Banner_Font = new Font( "SansSerif", Font.BOLD, 16 );
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Heading_Banner_Font = new Font( "SansSerif", Font.BOLD, 24 );
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font = new Font( "SansSerif", Font.ITALIC, 14 );
	/**
	 * The three other frame titles share the Functions title Font instance.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables_Banner_Font = Banner._text_Title_Functions_Banner_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Parameters_Banner_Font = Banner._text_Title_Functions_Banner_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Agents_Banner_Font = Banner._text_Title_Functions_Banner_Font;
	/**
	 * Initial overlay fill; replaced on each dynamic update by the settings' overlay fog color.
	 */
	protected static final Color _rec_BannerOverlay_Fill_Color = new Color( 968933568, true );

	/**
	 * Shape ids used by onShapeClick; the overlay's onClick passes _rec_BannerOverlay, the only id
	 * handled here, and _SHAPE_NEXT_ID_xjal is one past the last id.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_BannerOverlay = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Banner = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _button1_RightSide_xjal_presentation = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _button2_Optional_xjal_presentation = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Banner = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_Banner = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain_Banner = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions_Banner = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions_Banner = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Heading_Banner = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Description = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameVariables_Banner = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Variables_Banner = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameParameters_Banner = 28;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Parameters_Banner = 29;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameAgents_Banner2 = 30;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Agents_Banner = 31;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements = 32;
	@AnyLogicInternalCodegenAPI
	protected static final int _im_Icon = 33;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 34;
	/**
	 * Full-screen overlay shown only while a pausing banner is open; its clicks are consumed by
	 * onShapeClick.
	 */
	protected com.anylogic.engine.presentation.ShapeRectangle rec_BannerOverlay;
	/**
	 * Banner background; its height is forced by _rec_Banner_SetDynamicParams_xjal and read by
	 * getBannerHeight.
	 */
	protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_Banner;
	protected com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation button1_RightSide_xjal_presentation;
	protected com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation button2_Optional_xjal_presentation;
	protected com.anylogic.engine.presentation.ShapeText text_Banner;
	/**
	 * The group that slides; it holds the background, both button presentations and the text, so
	 * they all move together.
	 */
	protected com.anylogic.engine.presentation.ShapeGroup gr_Banner;
	protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameMain_Banner;
	protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameFunctions_Banner;
	protected com.anylogic.engine.presentation.ShapeText text_Title_Functions_Banner;
	protected com.anylogic.engine.presentation.ShapeText text_Heading_Banner;
	protected com.anylogic.engine.presentation.ShapeText text_Description;
	protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameVariables_Banner;
	protected com.anylogic.engine.presentation.ShapeText text_Title_Variables_Banner;
	protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameParameters_Banner;
	protected com.anylogic.engine.presentation.ShapeText text_Title_Parameters_Banner;
	protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameAgents_Banner2;
	protected com.anylogic.engine.presentation.ShapeText text_Title_Agents_Banner;
	/**
	 * Hidden group of frames and titles; nothing in this class makes it or its members visible.
	 */
	protected com.anylogic.engine.presentation.ShapeGroup gr_SetupElements;
	protected com.anylogic.engine.presentation.ShapeImage im_Icon;
	protected com.anylogic.engine.markup.Level level;
	/**
	 * Owning Page and its Main, set again on construction and on owner change; both are null when
	 * the owner is not a Page.
	 */
	@AnyLogicCustomSerialization(value = AnyLogicCustomSerializationMode.REFERENCE)
	public transient dorvivo.Page page;
	@AnyLogicCustomSerialization(value = AnyLogicCustomSerializationMode.REFERENCE)
	public transient dorvivo.Main main;
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 3035439228875199800L;
	/**
	 * Superclass levels plus this class's level, built in instantiatePersistentElements_xjal and
	 * returned by getLevels.
	 */
	private Level[] _getLevels_xjal;

	/**
	 * Calls the superclass but discards its result and returns true.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined()
	{
		super.isPublicPresentationDefined();
		{
			return true;
		}
	}

	/**
	 * Both buttons' embedded presentations are reported visible; their display is controlled
	 * through the presentation shapes instead, as showBanner does for button 2.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(com.anylogic.engine.Agent agent)
	{
		if ( agent == button1_RightSide_xjal ) { return true; }
		if ( agent == button2_Optional_xjal ) { return true; }
		return super.isEmbeddedAgentPresentationVisible( agent );
	}

	/**
	 * Adds the three top-level shapes to the level; gr_Banner must already exist, so this runs
	 * after _createPersistentElementsAP0_xjal in doCreate.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal()
	{
		level.addAll( new com.anylogic.engine.markup.LevelElement[] {rec_BannerOverlay, gr_Banner, gr_SetupElements} );
	}

	/**
	 * A click on the overlay shows a snackbar on the current page saying the model is paused and
	 * returns true, so the click goes no further; any other id goes to the superclass.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick( int shape, int index, double clickx, double clicky )
	{
		switch ( shape )
		{
			case _rec_BannerOverlay:
				{
					ShapeRectangle self = rec_BannerOverlay;
					getUIStructure().getCurrentPage().showDefaultSnackbar("Your model is currently paused. Please respond to the banner at the top of the screen to continue.");
					return true;
				}
			default:
				return super.onShapeClick( shape, index, clickx, clicky );
		}
	}

	/**
	 * Refreshes the overlay fill from the settings on every dynamic update, so the fill given in
	 * the constructor lasts only until the first update.
	 */
	@AnyLogicInternalCodegenAPI
	private void _rec_BannerOverlay_SetDynamicParams_xjal( com.anylogic.engine.presentation.ShapeRectangle shape )
	{
		shape.setFillColor( getSettings( p_Settings ).getColorOverlayFog() );
	}

	@AnyLogicInternalCodegenAPI
	private void _rec_Banner_SetDynamicParams_xjal( com.anylogic.engine.presentation.ShapeRoundedRectangle shape )
	{
		// Applied at startup (f_setBannerRectangle) and on every dynamic update, so the banner height
		// is 168 at run time even though the shape is built as 150 high. getBannerHeight returns
		// this value, so the banner slides by 168 both ways.
		shape.setHeight( 168.0 );
	}

	@Override
	public Level[] getLevels()
	{
		return _getLevels_xjal;
	}

	/**
	 * Builds the shapes that do not depend on the buttons: overlay, banner background, text,
	 * hidden setup frames and icon. It runs on the constructor path, before the button
	 * presentations exist.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{
		
		// The overlay starts hidden; showBanner shows it only when p_PauseModel is set, and
		// onStartup resizes it.
		rec_BannerOverlay = new ShapeRectangle( SHAPE_DRAW_2D3D, true, -960.0, -150.0, 0.0, 0.0, null, _rec_BannerOverlay_Fill_Color, 1920.0, 1230.0, 10.0, 1.0, LINE_STYLE_SOLID ) 
		{ 
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 3035439223453078893L; 
			public void updateDynamicProperties()
			{
				_rec_BannerOverlay_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
			
			@AnyLogicInternalCodegenAPI
			public boolean onClick( double clickx, double clicky )
			{
				return onShapeClick( _rec_BannerOverlay, 0, clickx, clicky );
			}
		};
		
		rec_BannerOverlay.setVisible( false );
		
		// Anchored at (500, 0) and rotated by PI, so the 1000-wide rectangle covers x -500 to 500
		// and lies above y 0, the line the buttons are placed against.
		rec_Banner = new ShapeRoundedRectangle( true, 500.0, 0.0, PI, ColorConstants.silver, ColorConstants.white, 1000.0, 150.0, 5.0, 1.0, LINE_STYLE_SOLID ) 
		{ 
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 3035439228069692729L; 
			public void updateDynamicProperties()
			{
				_rec_Banner_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
			
		};
		
		
		// Sample text that f_setBannerText replaces before the banner is first shown.
		text_Banner = new ShapeText( SHAPE_DRAW_2D, true, -475.0, -131.0, 0.0, 0.0, ColorConstants.black, "Banners show important succinct messages and allows users to flag important events or \nerrors to the user. You can have 2 lines of text." , _text_Banner_Font, ALIGNMENT_LEFT );
		
		
		rec_FrameMain_Banner = new ShapeRoundedRectangle( false, -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1260.0, 360.0, 10.0, 1.0, LINE_STYLE_SOLID );
		rec_FrameMain_Banner.setVisible( false );
		
		rec_FrameFunctions_Banner = new ShapeRoundedRectangle( false, -580.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID );
		rec_FrameFunctions_Banner.setVisible( false );
		
		text_Title_Functions_Banner = new ShapeText( SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions" , _text_Title_Functions_Banner_Font, ALIGNMENT_CENTER );
		text_Title_Functions_Banner.setVisible( false );
		
		text_Heading_Banner = new ShapeText( SHAPE_DRAW_2D, false, 40.0, -170.0, 0.0, 0.0, ColorConstants.black, "Banner" , _text_Heading_Banner_Font, ALIGNMENT_CENTER );
		text_Heading_Banner.setVisible( false );
		
		text_Description = new ShapeText( SHAPE_DRAW_2D, false, -570.0, -130.0, 0.0, 0.0, ColorConstants.black, "A banner displays an important, succinct message, and provides actions for users to address (or dismiss the banner). It requires a user action to be dismissed.\nBanners should be displayed at the top of the screen, below a top app bar. They are persistent and nonmodal, allowing the user to either ignore them or interact with them at any time." , _text_Description_Font, ALIGNMENT_LEFT );
		text_Description.setVisible( false );
		
		rec_FrameVariables_Banner = new ShapeRoundedRectangle( false, -280.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID );
		rec_FrameVariables_Banner.setVisible( false );
		
		text_Title_Variables_Banner = new ShapeText( SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants" , _text_Title_Variables_Banner_Font, ALIGNMENT_CENTER );
		text_Title_Variables_Banner.setVisible( false );
		
		rec_FrameParameters_Banner = new ShapeRoundedRectangle( false, 20.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID );
		rec_FrameParameters_Banner.setVisible( false );
		
		text_Title_Parameters_Banner = new ShapeText( SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters" , _text_Title_Parameters_Banner_Font, ALIGNMENT_CENTER );
		text_Title_Parameters_Banner.setVisible( false );
		
		rec_FrameAgents_Banner2 = new ShapeRoundedRectangle( false, 320.0, -80.0, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID );
		rec_FrameAgents_Banner2.setVisible( false );
		
		text_Title_Agents_Banner = new ShapeText( SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links" , _text_Title_Agents_Banner_Font, ALIGNMENT_CENTER );
		text_Title_Agents_Banner.setVisible( false );
		
		// Icon image used for the model-element icon group set up in doCreate.
		im_Icon = new ShapeImage( this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0.0, 0.0, 32.0, 32.0, "/dorvivo/", new String[] {"icon_banner_32x32.png"} );
		
	}

	/**
	 * Builds the button presentations and the two groups; it needs the shapes from
	 * _createPersistentElementsBP0_xjal, so it runs later, in doCreate. gr_Banner starts hidden at
	 * y 0, the closed position showBanner resets to.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{
		
		// Initial button positions; f_setButtonDefault and f_setButtonOptional move the button
		// agents on each show.
		button1_RightSide_xjal_presentation = new ShapeEmbeddedObjectPresentation( this, SHAPE_DRAW_2D, true, 354.0, -64.0, 0.0, 0.0, false,true, null );
		
		button2_Optional_xjal_presentation = new ShapeEmbeddedObjectPresentation( this, SHAPE_DRAW_2D, true, 104.0, -64.0, 0.0, 0.0, false,true, null );
		
		gr_Banner = new ShapeGroup( this, SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0, new Object[] {rec_Banner, button1_RightSide_xjal_presentation, button2_Optional_xjal_presentation, text_Banner} );
		gr_Banner.setVisible( false );
		
		gr_SetupElements = new ShapeGroup( this, SHAPE_DRAW_2D, false, 650.0, 230.0, 0.0, 0.0, new Object[] {rec_FrameMain_Banner, rec_FrameFunctions_Banner, text_Title_Functions_Banner, text_Heading_Banner, text_Description, rec_FrameVariables_Banner, text_Title_Variables_Banner, rec_FrameParameters_Banner, text_Title_Parameters_Banner, rec_FrameAgents_Banner2, text_Title_Agents_Banner} );
		gr_SetupElements.setVisible( false );
		
	}

	/**
	 * Binds each button agent to its presentation shape; runs last in doCreate, after both buttons
	 * are created.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal()
	{
		
		button1_RightSide_xjal_presentation.setEmbeddedObject_xjal( button1_RightSide_xjal );
		
		button2_Optional_xjal_presentation.setEmbeddedObject_xjal( button2_Optional_xjal );
		button1_RightSide_xjal_presentation.setEmbeddedObject_xjal( button1_RightSide_xjal );
		button2_Optional_xjal_presentation.setEmbeddedObject_xjal( button2_Optional_xjal );
	}

	/**
	 * Creates this class's level and its first shapes; the level array extends the superclass
	 * levels so getLevels returns both.
	 */
	private void instantiatePersistentElements_xjal()
	{
		
		level = new com.anylogic.engine.markup.Level( this, "level", SHAPE_DRAW_2D3D, 0.0, true, true );
		_getLevels_xjal = ( com.anylogic.engine.markup.Level[] )UtilitiesArray.concatenateArrays( super.getLevels(), new com.anylogic.engine.markup.Level[] {level} );
		_createPersistentElementsBP0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape()
	{
		return presentation;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape()
	{
		return icon;
	}

	/**
	 * Builds the button agents, shapes and owner references right away.
	 */
	public Banner( com.anylogic.engine.Engine __engine, com.anylogic.engine.Agent owner, com.anylogic.engine.AgentList<? extends Banner> ownerPopulation )
	{
		super( __engine, owner, ownerPopulation );
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * Recomputes page and main when the owner changes, since both are read from the owner.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal()
	{
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal()
	{
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * Button agents first, then shapes, then owner references; the shape builder called here does
	 * not use the buttons, but doCreate's later steps need both.
	 */
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal()
	{
		
		this.button1_RightSide_xjal = instantiate_button1_RightSide_xjal_xjal();
		this.button2_Optional_xjal = instantiate_button2_Optional_xjal_xjal();
		
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal()
	{
		page = get_Page();
		main = get_Main();
	}

	/**
	 * Builds nothing; structure comes later through instantiateBaseStructure_xjal.
	 */
	public Banner()
	{
	}

	/**
	 * Stores the three parameters directly and marks them as set, without running setters or
	 * building any structure.
	 */
	public Banner( Settings p_Settings, boolean p_AutoWrapText, boolean p_PauseModel )
	{
		this.markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_AutoWrapText = p_AutoWrapText;
		this.p_PauseModel = p_PauseModel;
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal()
	{
		
	}

	/**
	 * Groups and level need the shapes already built; presentation and icon are initialized next.
	 * Each button then gets its parameters, copying the current p_Settings, and is created as
	 * embedded, and the button presentations are bound last.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		super.doCreate();
		instantiatePopulations_xjal();
		
		setupPlainVariables_Banner_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal( false, false, new Object[] {level} );
		
		instantiatePopulations_xjal();
		
		icon.initialize_xjal( (ModelElementDescriptorUtils[])getElementProperty("dorvivo.Banner.icon","modelElementDescriptors"), false, true, new Object[] {im_Icon} );
		icon.setIconOffsets( -10.0, -10.0 );
		
		
		setupParameters_button1_RightSide_xjal_xjal( button1_RightSide_xjal, null );
		doBeforeCreate_button1_RightSide_xjal_xjal( button1_RightSide_xjal, null );
		button1_RightSide_xjal.createAsEmbedded();
		
		setupParameters_button2_Optional_xjal_xjal( button2_Optional_xjal, null );
		doBeforeCreate_button2_Optional_xjal_xjal( button2_Optional_xjal, null );
		button2_Optional_xjal.createAsEmbedded();
		
		setupInitialConditions_xjal( Banner.class );
		
		_createPersistentElementsBS0_xjal();
	}

	/**
	 * Starts both buttons after the superclass start.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		super.doStart();
		
		button1_RightSide_xjal.startAsEmbedded();
		button2_Optional_xjal.startAsEmbedded();
	}

	/**
	 * Sets the banner height before sizing the overlay, because f_setRectangleOverlay reads
	 * getBannerHeight. A banner with no Page owner registers itself on the FAB_5 stacking layer;
	 * under a Page it does not register here.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup()
	{
		super.onStartup();
		f_SanityCheckSetup();
		
		f_setBannerRectangle();
		f_setRectangleOverlay();
		
		
		if ( page == null )
		{
			f_RegisterShape( v_StackingLayer );
			f_RegisterForDemo(false);
		}
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal()
	{
		super.setupPlainVariables_xjal();
		setupPlainVariables_Banner_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Banner_xjal()
	{
	}

	/**
	 * Returns the owner only when it is a Page, else null.
	 */
	public dorvivo.Page get_Page()
	{
		com.anylogic.engine.Agent ownerAccessor = getOwner();
		if ( ownerAccessor instanceof dorvivo.Page )
		{
			return ( dorvivo.Page )ownerAccessor;
		}
		
		return null;
	}

	/**
	 * Reaches Main through the Page owner; null when there is no Page owner or that Page has no
	 * Main.
	 */
	public dorvivo.Main get_Main()
	{
		dorvivo.Page ownerAccessor = get_Page();
		if ( ownerAccessor != null )
		{
			dorvivo.Main owner = ownerAccessor.get_Main();
			if ( owner != null )
			{
				return owner;
			}
		}
		
		return null;
	}

	/**
	 * Adds both buttons to the superclass list, or to a new list when the superclass returns null.
	 */
	@Override
	public List<Object> getEmbeddedObjects()
	{
		List<Object> list = super.getEmbeddedObjects();
		if ( list == null )
		{
			list = new LinkedList<>();
		}
		list.add( button1_RightSide_xjal );
		list.add( button2_Optional_xjal );
		return list;
	}

	@Override
	public AgentList<? extends Banner> getPopulation()
	{
		return ( AgentList<? extends Banner> )super.getPopulation();
	}

	@Override
	public List<? extends Banner> agentsInRange( double distance )
	{
		return ( List<? extends Banner> )super.agentsInRange( distance );
	}

	/**
	 * Destroys the buttons first, then the superclass.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy()
	{
		button1_RightSide_xjal.onDestroy();
		button2_Optional_xjal.onDestroy();
		super.onDestroy();
	}

	/**
	 * Finishes the superclass first, then the buttons, the reverse of the order in onDestroy.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish()
	{
		super.doFinish();
		button1_RightSide_xjal.doFinish();
		button2_Optional_xjal.doFinish();
	}

}
