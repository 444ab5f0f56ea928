/*
 * Defines the shared base for card-style UI agents: a block of hidden presentation shapes (a
 * silver main frame, two inner panels and their titles), a helper for styling card text, and title
 * setters that subclasses are meant to override. Shapes are built in two stages. The individual
 * shapes are made when the base structure is instantiated, and doCreate later gathers them into
 * one group. That group is then placed on this class's own Level, after which the level,
 * presentation and icon are initialized. Every shape and the group start invisible, so nothing
 * shows until other code turns them on.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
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
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.List;
import java.util.Map;

/**
 * Extends NoLib_UIElement, and getLevels returns the parent's levels with this class's level
 * appended, not in place of them.
 */
public class NoLib_Card extends NoLib_UIElement {

	protected final double 
		v_Margin_Buttons=8.0,
		v_Margin_Texts=14.0;

	protected static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.Bottom_0;

	/**
	 * Alpha 33 out of 255 makes this white about 13 percent opaque, so laid over a card it
	 * lightens the card slightly rather than covering it.
	 */
	protected static final Color v_Color_BackgroundHover =
		new Color(
			255,
			255,
			255,
			33
		);
	public static final boolean v_IsAllowedInDemo=false;

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(NoLib_Card.class);
	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors(){return elementDesciptors_xjal;}
	
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);
	@Override
	public  Scale getScale(){ return scale; }
	
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal=0;

	/**
	 * Allows card elements to set their own text and related parameters through this.
	 * @param textElement - The ShapeText element that is to be filled
	 * @param textToSet - A string containing the text to set
	 * @param fontToSet - The font in which to set the text
	 * @param colorToSet - The color of the text
	 */
	protected void f_setCardText(
		ShapeText textElement,
		String textToSet,
		Font fontToSet,
		Color colorToSet){
		
		// Sets text, font and color in that order on the given shape; a null textElement fails on
		// the first call before anything is changed.
		textElement.setText(textToSet);
		textElement.setFont(fontToSet);
		textElement.setColor(colorToSet);
	}

	public void setTitle(String newTitle)
	{
		// Reports an error through the agent's error method instead of setting a title, so each
		// card subclass must override this; setSubTitle below works the same way.
		this.error("Called NoLib_Card.setTitle, not allowed. " +
				"Ensure that all card types implement the setTitle method and override this parent class function!");
	}
	
	public void setSubTitle(String newSubtitle)
	{
		this.error("Called NoLib_Card.setSubTitle, not allowed. " +
				"Ensure that all card types implement the setSubTitle method and override this parent class function!");
	}
	
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Cards_Font=
		new Font("SansSerif", Font.BOLD, 16);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Heading_Card_Font=
		new Font("SansSerif", Font.BOLD, 24);
		@AnyLogicInternalCodegenAPI
	protected static final Font _text_Subtitle_Cards_Font=
		new Font("SansSerif", Font.ITALIC, 16);
	/**
	 * Refers to the same Font object as the Functions title, so both panel titles share one style
	 * and changing that constant changes both.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Cards1_Font=
		_text_Title_Functions_Cards_Font;
	/**
	 * Index constants for the shapes declared below, running from 15 to 22 before the next free
	 * index.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain_Cards = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions_Cards = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions_Cards = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Heading_Card = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Subtitle_Cards = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions_Cards1 = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions_Cards1 = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements_Cards = 22;
	@AnyLogicInternalCodegenAPI

	protected static final int _SHAPE_NEXT_ID_xjal = 23;//next available index
	protected ShapeRoundedRectangle
		rec_FrameMain_Cards, 
		rec_FrameFunctions_Cards;

	protected ShapeText
		text_Title_Functions_Cards, 
		text_Heading_Card, 
		text_Subtitle_Cards;

	protected ShapeRoundedRectangle
		rec_FrameFunctions_Cards1;

	protected ShapeText
		text_Title_Functions_Cards1;

	protected ShapeGroup
		gr_SetupElements_Cards; 

	/**
	 * Holds gr_SetupElements_Cards once filled; it is created in
	 * instantiatePersistentElements_xjal but only gets its content in _initialize_level_xjal.
	 */
	protected Level level;

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined(){return super.isPublicPresentationDefined();}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a){return super.isEmbeddedAgentPresentationVisible(_a);}
	
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal(){
		// Needs gr_SetupElements_Cards to exist already, so doCreate calls this only after
		// _createPersistentElementsAP0_xjal has built the group.
		level.addAll(new LevelElement[]{gr_SetupElements_Cards});
	}
	
	/**
	 * Parent levels followed by this class's level; stays null until
	 * instantiatePersistentElements_xjal runs.
	 */
	private Level[] _getLevels_xjal;
	
	@Override
	public Level[] getLevels(){return _getLevels_xjal;}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal(){
		// Main frame is 640 by 230 from (-160, -160), so it spans x from -160 to 480 and y from
		// -160 to 70. Both inner panels are 290 wide, at x -150 and 160, which leaves a 20-unit
		// gap between x 140 and 160.
		rec_FrameMain_Cards=
			new ShapeRoundedRectangle(
				false,
				-160.0,
				-160.0,
				0,
				ColorConstants.black,
				ColorConstants.silver,
				640.0,
				230.0,
				10.0,
				1.0,
				LINE_STYLE_SOLID
			);
		rec_FrameMain_Cards.setVisible(false);

		rec_FrameFunctions_Cards=
			new ShapeRoundedRectangle(
				false,
				-150.0,
				-80.0,
				0,
				ColorConstants.black,
				ColorConstants.lightSkyBlue,
				290.0,
				140.0,
				10.0,
				1.0,
				LINE_STYLE_SOLID
			);
		rec_FrameFunctions_Cards.setVisible(false);

		text_Title_Functions_Cards=
			new ShapeText(
				SHAPE_DRAW_2D, //draw only in 2D or in both 2D and 3D  
				false,
				-10.0,
				-70.0,
				0,
				0.0,
				ColorConstants.black,
				"Functions",
				_text_Title_Functions_Cards_Font, //Font font 
				ALIGNMENT_CENTER //centered
			);
		text_Title_Functions_Cards.setVisible(false);

		// An x of 160 is the horizontal middle of the main frame, (-160 + 480) / 2 = 160, and
		// ALIGNMENT_CENTER centres the heading on that point.
		text_Heading_Card=
			new ShapeText(
				SHAPE_DRAW_2D, //draw only in 2D or in both 2D and 3D  
				false,
				160.0,
				-150.0,
				0,
				0.0,
				ColorConstants.black,
				"NoLib_Card",
				_text_Heading_Card_Font, //Font font 
				ALIGNMENT_CENTER //centered
			);
		text_Heading_Card.setVisible(false);

		text_Subtitle_Cards=
			new ShapeText(
				SHAPE_DRAW_2D, //draw only in 2D or in both 2D and 3D  
				false,
				160.0,
				-120.0,
				0,
				0.0,
				ColorConstants.black,
				"Things all Card elements share",
				_text_Subtitle_Cards_Font, //Font font 
				ALIGNMENT_CENTER //centered
			);
		text_Subtitle_Cards.setVisible(false);

		rec_FrameFunctions_Cards1=
			new ShapeRoundedRectangle(
				false,
				160.0,
				-80.0,
				0,
				ColorConstants.black,
				ColorConstants.lemonChiffon,
				290.0,
				140.0,
				10.0,
				1.0,
				LINE_STYLE_SOLID
			);
		rec_FrameFunctions_Cards1.setVisible(false);

		text_Title_Functions_Cards1=
			new ShapeText(
				SHAPE_DRAW_2D, //draw only in 2D or in both 2D and 3D  
				false,
				300.0,
				-70.0,
				0,
				0.0,
				ColorConstants.black,
				"Variables & constants",
				_text_Title_Functions_Cards1_Font, //Font font 
				ALIGNMENT_CENTER //centered
			);
		text_Title_Functions_Cards1.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal(){
		// Groups the seven shapes from _createPersistentElementsBP0_xjal, so those must already
		// exist. The group position (-520, 1240) moves all of them together, because their
		// coordinates are relative to the group.
		gr_SetupElements_Cards=
			new ShapeGroup(
				this,
				SHAPE_DRAW_2D,//draw only in 2D or in both 2D and 3D  
				false,
				-520.0,
				1240.0,
				0,
				0.0,
				new Object[]{
				rec_FrameMain_Cards,
				rec_FrameFunctions_Cards,
				text_Title_Functions_Cards,
				text_Heading_Card,
				text_Subtitle_Cards,
				rec_FrameFunctions_Cards1,
				text_Title_Functions_Cards1
			}
			);
		gr_SetupElements_Cards.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal(){
	}

	private void instantiatePersistentElements_xjal(){
		// The level is created here, before the shapes, and receives the group only later in
		// doCreate.
		level=
			new Level(
				this,
				"level",
				SHAPE_DRAW_2D3D,
				0.0,
				true,
				true
			);
		// Appends this level after the parent's levels, so a parent's levels stay in front and
		// this class adds exactly one.
		_getLevels_xjal=(Level[])UtilitiesArray.concatenateArrays(
			super.getLevels(),
			new Level[]{
			level
		}
		);
		_createPersistentElementsBP0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape(){return presentation;}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape(){return icon;}
	
	/**
	 * This constructor builds the level and the shapes at once; the group, level content and
	 * presentation wait for doCreate.
	 */
	public NoLib_Card(
		Engine _engine,
		Agent _owner,
		AgentList<? extends NoLib_Card> _ownerPopulation
	){
		super(_engine,_owner,_ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal(){
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal(){
		// Used after the no-arg constructor: the parent's structure is built first, then this
		// class's level and shapes, in the same order as the engine constructor.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal(){
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal(){
	}

	/**
	 * Leaves the level, the levels array and all shapes null until instantiateBaseStructure_xjal
	 * is called.
	 */
	public  NoLib_Card(){
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate(){
		// Order matters here: creating the group needs the shapes, filling the level needs the
		// group, and level.initialize and presentation.initialize_xjal run only once the level has
		// its content.
		super.doCreate();
		setupPlainVariables_NoLib_Card_xjal();
		_createPersistentElementsAP0_xjal();//construct startup structures
		_initialize_level_xjal();
		//initialize AnyLogic engine facilities
		level.initialize();
		presentation.initialize_xjal(
			false,
			false,
			new Object[]{level});
		// Icon descriptors are looked up under this class's own property key, with zero icon
		// offsets set right after.
		icon.initialize_xjal(
			(ModelElementDescriptorUtils[])getElementProperty("dorvivo.NoLib_Card.icon","modelElementDescriptors"),
			false,
			true,
			new Object[0]);
		icon.setIconOffsets(0.0,0.0);
		setupInitialConditions_xjal(NoLib_Card.class);
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart(){
		super.doStart();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal(){
		super.setupPlainVariables_xjal();
		// Runs the parent's variable setup first and then this class's, which has no plain
		// variables to set.
		setupPlainVariables_NoLib_Card_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_NoLib_Card_xjal(){
	}

	@SuppressWarnings("unchecked")
	@Override
	public AgentList<? extends NoLib_Card> getPopulation(){return (AgentList<? extends NoLib_Card>)super.getPopulation();}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<? extends NoLib_Card> agentsInRange(double distance){return (List<? extends NoLib_Card>)super.agentsInRange(distance);}
	
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 47467874298331066L;
}
