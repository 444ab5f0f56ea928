/*
 * Builds a slide-in navigation drawer for a Page agent: a panel that rests left of x = 0 and is
 * slid right by v_Width to open and left to close. Opening and closing also move every tab group
 * listed in the owning Page, and one v_MovableImpl drives all of them, so its moving and visible
 * flags control both actions. While the drawer is open, a full-screen overlay is shown, and
 * clicking it closes the drawer. Shapes are created in the constructor, grouped and placed in the
 * level in doCreate, and sized and coloured from Settings in onStartup. Category captions can be
 * added to and removed from the drawer group at run time.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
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

/**
 * Navigation drawer that has to be embedded into a Page agent.
 */
public class NoLib_NavDrawer extends NoLib_UIElement {
	
 /**
  * Settings source passed to getSettings each time a colour, font, screen height or animation
  * duration is needed; its default value is null.
  */
 @AnyLogicInternalAPI public Settings p_Settings;

	/**
	 * Default for p_Settings, which is null; setParametersToDefaultValues copies it into the
	 * field.
	 */
	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal() {
		final NoLib_NavDrawer self = this;
		return null;
	}

	/**
	 * Assigning the same reference does nothing; otherwise the per-parameter hook receives the old
	 * value and then the general onChange runs.
	 */
	public void set_p_Settings(Settings value) {
		if( value == p_Settings ) {
			return;
		}
		Settings oldValue = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(oldValue);
		onChange();
	}

	/**
	 * Re-runs the per-parameter hook with the current value standing as the old one, without
	 * changing the field or calling onChange.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal( Settings oldValue ) {
	}

	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
	}

	/**
	 * Only "p_Settings" is handled here, and callOnChange chooses between the setter with its
	 * callbacks and a plain field write; every other name goes to the superclass. A value that is
	 * not a Settings fails the cast with ClassCastException.
	 */
	@Override
	public boolean setParameter(String parameterName, Object value, boolean callOnChange) {
		switch (parameterName) {
			case "p_Settings": {
				if( callOnChange ) {
					set_p_Settings((Settings) value);
				} else {
					p_Settings = (Settings) value;
				}
				return true;
			}
		}
		return super.setParameter(parameterName, value, callOnChange);
	}

	@Override
	@SuppressWarnings({"unchecked", "UnnecessaryLocalVariable", "RedundantSuppression" })
	public <T> T getParameter(String parameterName) {
		switch (parameterName) {
			case "p_Settings":
				Settings result = p_Settings;
			return (T) (result);
		}
		return super.getParameter(parameterName);
	}

	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;

	/**
	 * The list is built lazily the first time: the superclass names plus p_Settings. It is cached
	 * in a static array, so every instance then receives the same array.
	 */
	@Override
	public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			_parameterNames_xjal = result = list.toArray(new String[list.size()]);
		}
		return result;
	}
 
 //====== NON-Parameter Presentation Shapes ======

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(NoLib_NavDrawer.class);

	/**
	 * Returns the per-class descriptor map, created once when the class is loaded.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	/**
	 * Handles the animations of the nav drawer and its tabs
	 */
	private final Movable v_MovableImpl = new MovableImpl(false);
	
	/**
	 * Height of a tab
	 */
	protected static final double v_Tab_Height = 56.0;
	
	/**
	 * Width of the nav drawer
	 */
	protected static final double v_Width = 350.0;
	
	/**
	 * Margin between different tabs/bars
	 */
	protected static final double v_Tab_Margin = 8.0;
	
	/**
	 * Margin for text dimension, to fit text according to tabs
	 */

	protected static final double v_TabText_Margin = 2*v_Tab_Margin;
	
	/**
	 * Margin for text dimension, to fit text header of NavDrawer
	 */
	protected static final double v_TabTextHeader_Margin = 2*v_Tab_Margin;
	
	/**
	 * Starting Y position for responsive elements
	 */
	protected static final double v_TabStart_Y = 160.0;
	
	/**
	 * Value for distinguishing between different categories
	 */
	protected static final double v_CategoryToTab_Margin = 28;
	
	/**
	 * List of additional text-objects drawn
	 */
	@AnyLogicInternalAPI private LinkedList<ShapeText> col_CategoryTexts = new LinkedList<ShapeText>();
	
	/**
	 * Every instance shares the one static scale built from 10.0.
	 */
	@Override
	public Scale getScale() {
		return scale;
	}


 @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
 public static final Scale scale = new Scale(10.0);

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;



	/** Method to simply show an own [moveable] navigation drawer */
	public void showNavDrawer() {
		// Opening needs the owning Page for its tab population, so a missing Page is reported
		// through error.
		if( this.page == null ) {
			error("It seems you embedded the NoLib_NavDrawer into some other agent than Page, this is not allowed");
		}
		// A call is ignored while any slide is running. If the drawer is already open, the drawer
		// group and each tab group are reset to x = 0 and marked hidden, so the slide below starts
		// again from the closed position.
		if (v_MovableImpl.isMoving()) return;
		else{
			if (v_MovableImpl.isVisible()) {
				gr_NavDrawer.setX(0);
				for (NoLib_TabElement currentTab : page.pop_TabElementsNavDrawer_xjal){
					currentTab.gr_TabElement.setX(0);
				}
				v_MovableImpl.setVisible(false);
			 }
		}
		// Showing all elements
		v_MovableImpl.moveShape(this.gr_NavDrawer, v_Width,getSettings(p_Settings).v_AnimationDuration,OL_Animation_Direction.RIGHT, true);
		// Each tab group of the Page moves the same distance with the same duration, so the tabs
		// stay aligned with the drawer.
		for (NoLib_TabElement currentTab : page.pop_TabElementsNavDrawer_xjal){
			v_MovableImpl.moveShape(currentTab.gr_TabElement, v_Width,getSettings(p_Settings).v_AnimationDuration,OL_Animation_Direction.RIGHT, true);
		}
		// The overlay catches clicks outside the drawer, and clicking it routes to hideNavDrawer
		// through onShapeClick.
		rec_NavBarOverlay.setVisible(true);
	}

	/** Method to simply hide an own [moveable] navigation drawer */
	public void hideNavDrawer() {
		if( this.page == null ) {
			error("It seems you embedded the NoLib_NavDrawer into some other agent than Page, this is not allowed");
		}
		// Hiding is ignored while a slide runs or when the drawer is already closed, so repeated
		// clicks cannot start a second slide to the left.
		if (v_MovableImpl.isMoving()) return;
		else if (!v_MovableImpl.isVisible()) return;
		
		// Mirrors showNavDrawer: the same distance and duration, but to the left, for the drawer
		// and every Page tab.
		v_MovableImpl.moveShape(this.gr_NavDrawer, v_Width,getSettings(p_Settings).v_AnimationDuration,OL_Animation_Direction.LEFT, false);
		for (NoLib_TabElement currentTab : page.pop_TabElementsNavDrawer_xjal){
			v_MovableImpl.moveShape(currentTab.gr_TabElement, v_Width,getSettings(p_Settings).v_AnimationDuration,OL_Animation_Direction.LEFT, false);
		}
		// The overlay disappears at once, while the slide is still running.
		rec_NavBarOverlay.setVisible(false);
	}
	
	/** Method to configure the NavDrawer UI */
	private void f_setRectangle() {
		 // The rectangle is 10 wider than v_Width and lies wholly left of 0: width 360 at x =
		 // -360. After a 350 slide it spans -10 to 350, so its left 10 stay off screen.
		 rec_NavDrawer.setWidth(v_Width+10);
		 rec_NavDrawer.setX(-(v_Width+10));
		 // Height follows the Settings screen height, and the fill follows its background colour,
		 // replacing the 830 height and white fill set at creation.
		 rec_NavDrawer.setHeight(getSettings(p_Settings).f_getScreenHeight());
		 rec_NavDrawer.setFillColor(getSettings(p_Settings).p_Color_Background);
	}
	
	/** Method to configure the text header UI */
	private void f_setHeaderText(String textToSet, Font fontToSet) {
		// Width left for the title is the drawer width less an 8 inset, the back icon width and
		// two tab margins. With the icon at its 50 creation width: 342 - 50 - 8 - 8 = 276.
		double maxWidth = (v_Width-8) - im_Back.getWidth() - v_Tab_Margin - v_Tab_Margin;
		// The text is passed to TextFormatter.trimString with that width, 1 and the chosen font
		// before it is shown.
		textToSet = TextFormatter.trimString(textToSet, maxWidth, 1, fontToSet);
		text_Header.setText(textToSet);
		text_Header.setFont(fontToSet);
		text_Header.setColor(getSettings(p_Settings).p_Color_Text_Dark);
		// Places the title just right of the icon. With the icon at -342 and 50 wide: -342 + 50 +
		// 8 = -284.
		text_Header.setX(-(v_Width-8) + im_Back.getWidth() + v_Tab_Margin);
		
	}
	
	/** Method to configure the Icon-image header UI */
	private void f_setIcon_Back() {
		// Moves the icon from its creation x of -338 to -342, the 8 inset from the drawer's left
		// edge that f_setHeaderText assumes.
		im_Back.setX(-(v_Width-8));
	}
	
	/** Method to add additional categories for the NavDrawer */
	protected void f_AddCategoryText(double pos_Y, String categoryName) {
		// Places the caption at x = -(350 - 16) = -334 in closed-drawer coordinates, upper-cased.
		// Its font comes from the Page's own settings, not from this drawer's p_Settings.
		ShapeText text_Category = new ShapeText(true, -(v_Width-16), pos_Y, 0, ColorConstants.black, 
				categoryName.toUpperCase(), page.getSettings(page.p_Settings).getFont_Body1(false), ALIGNMENT_LEFT);
		// The caption is inserted one place before the last element of both the presentation and
		// gr_NavDrawer, so it slides with the drawer.
		presentation.insert(presentation.size()-1,text_Category);
		gr_NavDrawer.insert(gr_NavDrawer.size()-1,text_Category);
		// The caption is recorded here so that f_RemoveCategoryTexts detaches exactly the captions
		// added this way.
		col_CategoryTexts.addLast(text_Category);
	}
	
	/** Method to remove additional categories for the NavDrawer */
	protected void f_RemoveCategoryTexts() {
		// Detaches each recorded caption from the group and the presentation, then empties the
		// list. A second call finds the list empty and does nothing.
		for (ShapeText currentText : col_CategoryTexts) {
			gr_NavDrawer.remove(currentText);
			presentation.remove(currentText);
		}
		col_CategoryTexts.removeAll(col_CategoryTexts);
	}
	
	/** Reports an error if the NoLib_NavDrawer is embedded in a non-Page agent. 
	 * This helps to lower Runtime-Errors, and check for correct artifact embeddings. **/
	private void f_SanityCheckSetup() {
		// Unlike the checks in show and hide, this message includes the agent name; onStartup runs
		// it before any layout step touches Settings.
		if (this.page == null) {
			error("It seems you embedded the NoLib_NavDrawer " + this.getName() 
			+" into some other agent than Page, this is not allowed.");
		}
	}

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Header_Font = new Font("Arial", Font.PLAIN, 24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Font = new Font("SansSerif", Font.BOLD, 16);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Frame_Heading_Font = new Font("SansSerif", Font.BOLD, 24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;
	/**
	 * ARGB colour with its alpha bits honoured (the true flag), used as the overlay fill.
	 */
	protected static final Color _rec_NavBarOverlay_Fill_Color = new Color(968933568, true);

	/**
	 * Shape ids are matched in onShapeClick and passed by the click handlers of the overlay and
	 * the back icon. Ids must stay distinct, and _SHAPE_NEXT_ID_xjal holds the next free one, 32.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_NavBarOverlay = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_NavDrawer = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Header = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _im_Back = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_NavDrawer = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Frame_Heading = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Description = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameVariables = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Variables = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameParameters = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Parameters = 28;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameAgents = 29;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Agents = 30;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements = 31;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 32;
	
/**
 * Full-screen overlay, 1920 by 1080 at the origin; it is hidden until the drawer opens.
 */
protected ShapeRectangle rec_NavBarOverlay;
protected ShapeRectangle rec_NavDrawer;
protected ShapeText text_Header;
protected ShapeImage im_Back;
/**
 * Holds rec_NavDrawer, text_Header and im_Back plus any added captions; this is the shape actually
 * slid by v_MovableImpl.
 */
protected ShapeGroup gr_NavDrawer;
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
/**
 * Holds the descriptive frames and titles; it is created hidden, and none of the code shown makes
 * it visible.
 */
protected ShapeGroup gr_SetupElements;

    @Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		// The superclass result is ignored, and this class always reports a public presentation.
		super.isPublicPresentationDefined();

		return true;
	}

    @Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent embeddedAgent ){
		return super.isEmbeddedAgentPresentationVisible(embeddedAgent);
	}


	protected Level level;

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// The level holds the overlay, the drawer group and the setup group. Captions and drawer
		// parts reach the screen through gr_NavDrawer.
		level.addAll( new LevelElement[] {
				rec_NavBarOverlay,
				gr_NavDrawer,
				gr_SetupElements
		});
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shapeId, int index, double x_3D, double y_3D) {
		switch( shapeId ) {
			// Clicking the overlay hides this drawer; the break leads to the final return false.
			case _rec_NavBarOverlay: {
				final ShapeRectangle self = rec_NavBarOverlay;
				hideNavDrawer();
				break;
			}
			// The back icon closes the drawer that the Page holds as a_NavDrawer_xjal, not
			// necessarily this instance. Without a Page it reports an error instead.
			case _im_Back: {
				final ShapeImage self = im_Back;
				if(page != null){
					page.a_NavDrawer_xjal.hideNavDrawer();
				} else {
					error("NoLib_NavDrawer not embedded in Page agent, as required.");
				}
				return false;
			}
			// Any other id, including ids of superclass shapes, is handled by the superclass.
			default: {
				return super.onShapeClick(shapeId, index, x_3D, y_3D);
			}
		}
		return false;
	}


	@AnyLogicInternalCodegenAPI
	private Level[] _getLevels_xjal;

	@Override
	public Level[] getLevels(){
		// The array is filled in instantiatePersistentElements_xjal; before that it is null.
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// The overlay forwards its clicks to onShapeClick with its own id.
		rec_NavBarOverlay = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 0, 0, 0, 0, null, _rec_NavBarOverlay_Fill_Color, 1920, 1080, 10, 1, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 579464549000274237L;

			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double x_3D, double y_3D) {
				return NoLib_NavDrawer.this.onShapeClick(_rec_NavBarOverlay, 0, x_3D, y_3D);
			}
		};
		rec_NavBarOverlay.setVisible(false);
		// Initial width and position are placeholders; f_setRectangle replaces them at startup.
		rec_NavDrawer = new ShapeRectangle(SHAPE_DRAW_2D3D, true, -( v_Width), 0, 0, 0, ColorConstants.white, ColorConstants.white, ( v_Width), 830, 10, 1, LINE_STYLE_SOLID);
		// The "Model name" placeholder is replaced in onStartup with the UI structure's model
		// name.
		text_Header = new ShapeText(SHAPE_DRAW_2D, true, -283, 27, 0, 0, ColorConstants.black, "Model name", _text_Header_Font, ALIGNMENT_LEFT);
		// The back icon is 50 by 50 at y = 8 + 6 = 14, loaded from the package image folder, and
		// forwards its clicks like the overlay.
		im_Back = new ShapeImage(this, SHAPE_DRAW_2D3D, true, -338, v_Tab_Margin+6, 0, 0, 50, 50, "/dorvivo/", new String[] {"icon_back_36x36.png"}) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 579464548999210109L;

			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double x_3D, double y_3D) {
				return NoLib_NavDrawer.this.onShapeClick(_im_Back, 0, x_3D, y_3D);
			}
		};
		// The frames and titles that follow are all created hidden and later sit inside
		// gr_SetupElements.
		rec_FrameMain = new ShapeRoundedRectangle(false, -590, -180, 0, ColorConstants.black, ColorConstants.silver, 1260, 360, 10, 1, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580, -80, 0, ColorConstants.black, ColorConstants.lightSkyBlue, 290, 250, 10, 1, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440, -70, 0, 0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40, -170, 0, 0, ColorConstants.black, "NoLib_NavDrawer", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570, -130, 0, 0, ColorConstants.black, "This Nav-drawer should be part of Page agents (but not be a separate library object as it assumes it is embedded into a Page).", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280, -80, 0, ColorConstants.black, ColorConstants.lemonChiffon, 290, 250, 10, 1, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140, -70, 0, 0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20, -80, 0, ColorConstants.black, ColorConstants.lightSteelBlue, 290, 250, 10, 1, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160, -70, 0, 0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320, -80, 0, ColorConstants.black, ColorConstants.darkSalmon, 290, 250, 10, 1, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460, -70, 0, 0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		// Must run after _createPersistentElementsBP0_xjal, since the groups reference shapes
		// created there; the constructor runs that step, and doCreate runs this one.
		gr_NavDrawer = new ShapeGroup(this,SHAPE_DRAW_2D3D, true, 0, 0, 0, 0, new Object[] {rec_NavDrawer, text_Header, im_Back});
		gr_SetupElements = new ShapeGroup(this,SHAPE_DRAW_2D, false, 720, 440, 0, 0, new Object[] {rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_Frame_Heading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents});
		gr_SetupElements.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape(){
	  return presentation;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape(){
	  return icon;
	}



    /**
     * Shapes and the Page and Main references exist as soon as construction finishes, before
     * doCreate.
     */
    public NoLib_NavDrawer(Engine e, Agent agent,final AgentList<? extends NoLib_NavDrawer> ownerPopulation){
		super(e, agent,ownerPopulation);

		instantiateBaseStructureThis_xjal();
	}


	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal(){
		super.onOwnerChanged_xjal();

		// Re-resolves page and main whenever the owner changes, so they track the new owner or
		// become null.
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal(){
		super.instantiateBaseStructure_xjal();

		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal(){
		// Shapes are created before the references are set, and neither step depends on the other.
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

private void instantiatePersistentElements_xjal() {

		// The new level is appended after the superclass levels, and getLevels returns the
		// combined array.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels_xjal = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{level}); 

		_createPersistentElementsBP0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		// page is null when the owner is not a Page, and main is then null too.
		page = get_Page();
		
main=get_Main();
	}


    public NoLib_NavDrawer() {
	}

    /**
     * Stores the given Settings directly, without the change callbacks of set_p_Settings.
     */
    public NoLib_NavDrawer(
				Settings p_Settings) {
		markParametersAreSet();
		this.p_Settings = p_Settings;

	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		// Order matters here: the groups are built, then added to the level, the level is
		// initialised, and only then does the presentation receive the level.
		super.doCreate();
		setupPlainVariables_NoLib_NavDrawer_xjal();

		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();

		level.initialize();

		presentation.initialize_xjal(false, false,
				new Object[] {level});
		this.icon.initialize_xjal(((ModelElementDescriptorUtils[]) getElementProperty("dorvivo.NoLib_NavDrawer.icon", "modelElementDescriptors")), false, true, new Object[0]);
		icon.setIconOffsets( 0, 0 );
		setupInitialConditions_xjal(NoLib_NavDrawer.class);

		_createPersistentElementsBS0_xjal();

	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();

	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		// The sanity check runs first, then the rectangle, the header text (the model name in the
		// Settings Heading5 font) and the icon position are laid out.
		super.onStartup();

		// sets sizes and element attributes
		f_SanityCheckSetup();
		f_setRectangle();
		f_setHeaderText(getUIStructure().p_ModelName,getSettings(p_Settings).getFont_Heading5());	
		f_setIcon_Back();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_NoLib_NavDrawer_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_NoLib_NavDrawer_xjal() {
	}


	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Page page;

	/**
	 * This accessor is to provide typed access to the agent owner.
	 */
	public Page get_Page( ) {
		// Returns the owner only if it is a Page; otherwise it returns null, which the show and
		// hide checks then report.
		Agent owner = getOwner();
		if (owner instanceof Page) {
			return (Page) owner;
		}
		return null;
	}
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;

	/**
	 * This accessor is to provide typed access to the Main agent of the owning Page.
	 */
	public Main get_Main( ) {
				// Main is reached through the owning Page; with no Page, or no Main on it, the
				// result is null.
				Page ownerAccessor = get_Page();
		if (ownerAccessor != null) {
			Main owner = ownerAccessor.get_Main();
			if (owner != null) {
				return owner;
				}
		}
		return null;
	}



	@Override
	public AgentList<? extends NoLib_NavDrawer> getPopulation() {
		// Narrows the superclass population to the drawer's own element type with an unchecked
		// cast.
		return (AgentList<? extends NoLib_NavDrawer>) super.getPopulation();
	}

	@Override
	public List<? extends NoLib_NavDrawer> agentsInRange(double range) {
		return (List<? extends NoLib_NavDrawer>) super.agentsInRange(range);
	}

	@AnyLogicInternalCodegenAPI private static final long serialVersionUID = 579464548182324329L;

}
