/*
 * Defines an agent that stands for one titled entry, with a title and a position from 0 to 4,
 * placed inside a Main agent. Both parameters get their defaults from their default-value methods,
 * can be read and written by name through switch dispatch that passes unknown names to the
 * superclass, and call a change hook whenever they change through their setters. The engine
 * constructor builds a level and hidden frame shapes, and resolves main from the owner. doCreate
 * then groups the shapes, fills the level and sets up the presentation and icon. onStartup checks
 * title and position, then calls f_RegisterForDemo(true).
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
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Adds two parameters, a fixed-size icon and two hidden copies of a labelled frame layout to
 * NoLib_LibraryElement, and keeps a reference to the owning Main.
 */
public class Section extends NoLib_LibraryElement
{

    /**
     *
     * Section title
     *
     */
    @AnyLogicInternalAPI
    public  String p_Name;

    /**
     * Gives the text that setParametersToDefaultValues assigns to p_Name, a placeholder that warns
     * about a 144 px width limit rather than a usable title.
     */
    @AnyLogicInternalCodegenAPI
    public String _p_Name_DefaultValue_xjal()
    {
        Section self = this;
        return
        "You have 144 px, else will be trimmed..."
        ;
    }

    /**
     * Stores the new title, then calls onChange_p_Name_xjal with the previous value and finally
     * onChange, so the field already holds the new value when both hooks run.
     */
    public void set_p_Name( String value)
    {
        // This is a reference comparison: passing the same String object, or null when the field
        // is null, skips both hooks, while an equal but distinct String still goes through them.
        if ( value == p_Name )
            return;
        String _oldValue_xjal = p_Name;
        p_Name = value;
        onChange_p_Name_xjal( _oldValue_xjal );
        onChange();
    }

    /**
     * Calls the change hook without changing the field, passing the current value as the old-value
     * argument.
     */
    protected void onChange_p_Name()
    {
        onChange_p_Name_xjal(p_Name);
    }

    /**
     * Ignores oldValue and passes only the parameter name to f_ThrowParamError, so every real
     * change to p_Name made through set_p_Name reaches that call.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Name_xjal(String oldValue)
    {
        f_ThrowParamError("p_Name");
    }

    /**
     *
     * Position of section in linked Main agent (from 0 to 4)
     *
     */
    @AnyLogicInternalAPI
    public  Integer p_Position;

    /**
     * Default position 0, the lowest value that f_SanityCheckSetup accepts.
     */
    @AnyLogicInternalCodegenAPI
    public Integer _p_Position_DefaultValue_xjal()
    {
        Section self = this;
        return
        0
        ;
    }

    /**
     * Works like set_p_Name, and because Integer values are compared by reference, autoboxed
     * values from -128 to 127 come from the shared Integer cache: set_p_Position(3) when the field
     * already holds an autoboxed 3 returns early and fires no hooks.
     */
    public void set_p_Position( Integer value)
    {
        if ( value == p_Position )
            return;
        Integer _oldValue_xjal = p_Position;
        p_Position = value;
        onChange_p_Position_xjal( _oldValue_xjal );
        onChange();
    }

    protected void onChange_p_Position()
    {
        onChange_p_Position_xjal(p_Position);
    }

    /**
     * Like the p_Name hook, it ignores oldValue and passes the name "p_Position" to
     * f_ThrowParamError.
     */
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Position_xjal(Integer oldValue)
    {
        f_ThrowParamError("p_Position");
    }

    /**
     * Runs the superclass defaults first, then writes both fields directly, so no change hook or
     * onChange fires while defaults are applied.
     */
    @Override
    public void setParametersToDefaultValues()
    {
        super.setParametersToDefaultValues();
        p_Name = _p_Name_DefaultValue_xjal();
        p_Position = _p_Position_DefaultValue_xjal();
    }

    /**
     * With _callOnChange_xjal true the value goes through the setter and its hooks; with false the
     * field is written directly. For example, setParameter("p_Position", 2, false) stores 2 and
     * returns true without any hook. A value of the wrong type throws ClassCastException at the
     * cast, and names not handled here return whatever the superclass returns.
     */
    @Override
    public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal)
    {
        switch ( _name_xjal )
        {
            case "p_Name":
                if ( _callOnChange_xjal )
                    set_p_Name((String) _value_xjal);
                else
                    p_Name = (String)_value_xjal;
                return true;
            case "p_Position":
                if ( _callOnChange_xjal )
                    set_p_Position((Integer) _value_xjal);
                else
                    p_Position = (Integer)_value_xjal;
                return true;
            default:
                return super.setParameter( _name_xjal, _value_xjal, _callOnChange_xjal );
        }
    }

    /**
     * The cast to T is unchecked, so asking for the wrong type fails only when the caller assigns
     * the result, for example reading "p_Name" into an Integer.
     */
    @SuppressWarnings( "unchecked" )
    @Override
    public <T> T getParameter( String _name_xjal )
    {
        switch( _name_xjal )
        {
            case "p_Name":
                return (T) p_Name;
            case "p_Position":
                return (T) p_Position;
            default:
                return super.getParameter(_name_xjal);
        }
    }

    /**
     * One array shared by every Section instance; it stays null until the first call to
     * getParameterNames fills it.
     */
    @AnyLogicInternalCodegenAPI
    private static String[] _parameterNames_xjal;


    /**
     * On the first call it copies the superclass names, appends the two names handled in
     * setParameter and getParameter, and caches the array; later calls return that same array
     * object, so callers must not modify it.
     */
    @Override
    public String[] getParameterNames()
    {
        String[]  result = _parameterNames_xjal;
        if ( result == null )
        {
            List< String > list = new ArrayList <>( Arrays.asList( super.getParameterNames() ) );
            list.add( "p_Name" );
            list.add( "p_Position" );
            _parameterNames_xjal = result = list.toArray( new String [ list.size() ] );
        }
        return result;
    }

    /**
     * Built once when the class loads and shared by all instances; getElementDesciptors returns
     * this map and never rebuilds it.
     */
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors( Section.class );

    @Override
    @AnyLogicInternalCodegenAPI
    public Map<String, IElementDescriptor> getElementDesciptors()
    {
        return elementDesciptors_xjal;
    }


    /**
     *
     *  Whether this element is allowed to be used in a demo.
     *
     */
    public static final boolean v_IsAllowedInDemo = true;

    /**
     * A single static scale that getScale returns for every instance.
     */
    @AnyLogicCustomProposalPriority( type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT )
    public static final com.anylogic.engine.Scale scale =
        new Scale(10.0f);


    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

    @Override
    public com.anylogic.engine.Scale getScale()
    {
        return scale;
    }

    /**
     * Called from onStartup; each failed check calls error with a message that includes this
     * agent's name, checking the title first and then the position.
     */
    private void f_SanityCheckSetup( ){
        	// The null test has to come first: because || short-circuits, equals is never called
        	// on a null title.
        	if ((this.p_Name == (null)) || (this.p_Name.equals("")))
         {
        		this.error(("Please specify a proper title for section " + this.getName()) + ", otherwise it cannot be created properly.");
          }

        	// The accepted range is 0 to 4 inclusive: 0 and 4 pass, while -1 or 5 fail. Comparing
        	// the Integer with < and > unboxes it.
        	if ((this.p_Position < 0) || (this.p_Position > 4))
         {
        		this.error(("Please specify a proper position for section " + this.getName()) + ", otherwise it cannot be created properly. Must be between 0 and 4 (inclusive)");
          }
        	
        }




    /**
     * Only three Font objects are created: bold 16, bold 24 and italic 14. Every other font
     * constant below points to one of them.
     */
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Functions_Font = new Font( "SansSerif", Font.BOLD, 16 );
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Frame_Heading_Font = new Font( "SansSerif", Font.BOLD, 24 );
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Description_Font = new Font( "SansSerif", Font.ITALIC, 14 );
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Variables_Font =
            _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Parameters_Font =
            _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Agents_Font =
            _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Functions1_Font =
            _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Frame_Heading1_Font =
            _text_Frame_Heading_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Description1_Font =
            _text_Description_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Variables1_Font =
            _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Parameters1_Font =
            _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Agents1_Font =
            _text_Title_Functions_Font;
    /**
     * Shape ids run from 8 to 32, one for each shape field below and in the same order.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int  _image = 8;
    @AnyLogicInternalCodegenAPI
    protected static final int  _rec_FrameMain = 9;
    @AnyLogicInternalCodegenAPI
    protected static final int  _rec_FrameFunctions = 10;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Title_Functions = 11;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Frame_Heading = 12;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Description = 13;
    @AnyLogicInternalCodegenAPI
    protected static final int  _rec_FrameVariables = 14;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Title_Variables = 15;
    @AnyLogicInternalCodegenAPI
    protected static final int  _rec_FrameParameters = 16;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Title_Parameters = 17;
    @AnyLogicInternalCodegenAPI
    protected static final int  _rec_FrameAgents = 18;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Title_Agents = 19;
    @AnyLogicInternalCodegenAPI
    protected static final int _gr_SetupElements = 20;
    @AnyLogicInternalCodegenAPI
    protected static final int  _rec_FrameMain1 = 21;
    @AnyLogicInternalCodegenAPI
    protected static final int  _rec_FrameFunctions1 = 22;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Title_Functions1 = 23;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Frame_Heading1 = 24;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Description1 = 25;
    @AnyLogicInternalCodegenAPI
    protected static final int  _rec_FrameVariables1 = 26;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Title_Variables1 = 27;
    @AnyLogicInternalCodegenAPI
    protected static final int  _rec_FrameParameters1 = 28;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Title_Parameters1 = 29;
    @AnyLogicInternalCodegenAPI
    protected static final int  _rec_FrameAgents1 = 30;
    @AnyLogicInternalCodegenAPI
    protected static final int  _text_Title_Agents1 = 31;
    @AnyLogicInternalCodegenAPI
    protected static final int _gr_SetupElements1 = 32;

    /**
     * One past the last shape id used in this class (32).
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 33;
    /**
     * The image and the frame rectangles and texts are created in
     * _createPersistentElementsBP0_xjal, and the two groups later in
     * _createPersistentElementsAP0_xjal, so the groups are null until doCreate runs.
     */
    protected ShapeImage image;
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
     * Holds the first set of eleven frame shapes; gr_SetupElements1 holds a second set with the
     * same coordinates.
     */
    protected ShapeGroup gr_SetupElements;
    protected ShapeRoundedRectangle rec_FrameMain1;
    protected ShapeRoundedRectangle rec_FrameFunctions1;
    protected ShapeText text_Title_Functions1;
    protected ShapeText text_Frame_Heading1;
    protected ShapeText text_Description1;
    protected ShapeRoundedRectangle rec_FrameVariables1;
    protected ShapeText text_Title_Variables1;
    protected ShapeRoundedRectangle rec_FrameParameters1;
    protected ShapeText text_Title_Parameters1;
    protected ShapeRoundedRectangle rec_FrameAgents1;
    protected ShapeText text_Title_Agents1;
    protected ShapeGroup gr_SetupElements1;
    /**
     * Created in instantiatePersistentElements_xjal; both groups are added to it in
     * _initialize_level_xjal.
     */
    protected Level level;

    /**
     * This class's levels plus the superclass levels, returned by getLevels.
     */
    private Level[] _getLevels_xjal;

    /**
     * Resolved from the owner by setupReferences_xjal, both at construction and when the owner
     * changes; it is null when the owner is not a Main.
     */
    @AnyLogicCustomSerialization( AnyLogicCustomSerializationMode.REFERENCE )
    public transient  Main main;


    @Override
    @AnyLogicInternalCodegenAPI
    public boolean isPublicPresentationDefined()
    {
        return super.isPublicPresentationDefined();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public boolean isEmbeddedAgentPresentationVisible( Agent _a )
    {
        return super.isEmbeddedAgentPresentationVisible( _a );
    }

    /**
     * Must run after _createPersistentElementsAP0_xjal, because both groups are null before that;
     * doCreate keeps this order.
     */
    @SuppressWarnings( "Convert2Diamond" )
    @AnyLogicInternalCodegenAPI
    private void _initialize_level_xjal(){
        level.addAll(new LevelElement[]{
                gr_SetupElements,gr_SetupElements1
        });
    }
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = 758904673793016552L;


    /**
     * Stays null until instantiatePersistentElements_xjal has run, which the engine constructor
     * and instantiateBaseStructure_xjal do but the two simplified constructors do not.
     */
    @Override
    public Level[] getLevels() {
        return _getLevels_xjal;
    }

    /**
     * Creates the icon image and the two frame sets, each shape hidden with setVisible(false). In
     * each set the four 290-wide columns start at x = -580, -280, 20 and 320; for example -580 +
     * 290 = -290, which leaves a 10-unit gap to the next column at -280.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0_xjal()
    {
        // A 32 by 32 image placed at (-16, -16), so it is centered on the agent's origin and
        // loaded from the "/dorvivo/" resource folder.
        this.image = new ShapeImage( this, SHAPE_DRAW_2D, true, -16.0 , -16.0, 0.0 , 0.0, 32.0 , 32.0, "/dorvivo/", new String[]{"icon_section_32x32.png"} );
        this.rec_FrameMain = new ShapeRoundedRectangle( false, -590.0 , -180.0, 0.0 , ColorConstants.black, ColorConstants.silver, 1260.0 , 380.0, 10, 1.0,  LINE_STYLE_SOLID );
        this.rec_FrameMain.setVisible( false );
        this.rec_FrameFunctions = new ShapeRoundedRectangle( false, -580.0 , -79.925, 0.0 , ColorConstants.black, ColorConstants.lightSkyBlue, 290.0 , 268.775, 10, 1.0,  LINE_STYLE_SOLID );
        this.rec_FrameFunctions.setVisible( false );
        this.text_Title_Functions = new ShapeText( SHAPE_DRAW_2D, false, -440.0 , -70.0, 0.0 , 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER );
        this.text_Title_Functions.setVisible( false );
        this.text_Frame_Heading = new ShapeText( SHAPE_DRAW_2D, false, 40.0 , -170.0, 0.0 , 0.0, ColorConstants.black, "Section", _text_Frame_Heading_Font, ALIGNMENT_CENTER );
        this.text_Frame_Heading.setVisible( false );
        this.text_Description = new ShapeText( SHAPE_DRAW_2D, false, -570.0 , -140.0, 0.0 , 0.0, ColorConstants.black, "Define main sections that are part of the bottom navigation of your model.\nYou can have between 3-5, typically \"Setup\", \"Results\", \"More info...\"\nRegister your Page agents with sections for them to be shown in the model navigation.", _text_Description_Font, ALIGNMENT_LEFT );
        this.text_Description.setVisible( false );
        this.rec_FrameVariables = new ShapeRoundedRectangle( false, -280.0 , -79.925, 0.0 , ColorConstants.black, ColorConstants.lemonChiffon, 290.0 , 268.775, 10, 1.0,  LINE_STYLE_SOLID );
        this.rec_FrameVariables.setVisible( false );
        this.text_Title_Variables = new ShapeText( SHAPE_DRAW_2D, false, -140.0 , -70.0, 0.0 , 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER );
        this.text_Title_Variables.setVisible( false );
        this.rec_FrameParameters = new ShapeRoundedRectangle( false, 20.0 , -79.925, 0.0 , ColorConstants.black, ColorConstants.lightSteelBlue, 290.0 , 268.775, 10, 1.0,  LINE_STYLE_SOLID );
        this.rec_FrameParameters.setVisible( false );
        this.text_Title_Parameters = new ShapeText( SHAPE_DRAW_2D, false, 160.0 , -70.0, 0.0 , 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER );
        this.text_Title_Parameters.setVisible( false );
        this.rec_FrameAgents = new ShapeRoundedRectangle( false, 320.0 , -79.925, 0.0 , ColorConstants.black, ColorConstants.darkSalmon, 290.0 , 268.775, 10, 1.0,  LINE_STYLE_SOLID );
        this.rec_FrameAgents.setVisible( false );
        this.text_Title_Agents = new ShapeText( SHAPE_DRAW_2D, false, 460.0 , -70.0, 0.0 , 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER );
        this.text_Title_Agents.setVisible( false );
        // The second set repeats the first set's coordinates exactly; the two sets end up 90 units
        // apart only because their groups sit at x = 660 and x = 750.
        this.rec_FrameMain1 = new ShapeRoundedRectangle( false, -590.0 , -180.0, 0.0 , ColorConstants.black, ColorConstants.silver, 1260.0 , 380.0, 10, 1.0,  LINE_STYLE_SOLID );
        this.rec_FrameMain1.setVisible( false );
        this.rec_FrameFunctions1 = new ShapeRoundedRectangle( false, -580.0 , -79.925, 0.0 , ColorConstants.black, ColorConstants.lightSkyBlue, 290.0 , 268.775, 10, 1.0,  LINE_STYLE_SOLID );
        this.rec_FrameFunctions1.setVisible( false );
        this.text_Title_Functions1 = new ShapeText( SHAPE_DRAW_2D, false, -440.0 , -70.0, 0.0 , 0.0, ColorConstants.black, "Functions", _text_Title_Functions1_Font, ALIGNMENT_CENTER );
        this.text_Title_Functions1.setVisible( false );
        this.text_Frame_Heading1 = new ShapeText( SHAPE_DRAW_2D, false, 40.0 , -170.0, 0.0 , 0.0, ColorConstants.black, "Section", _text_Frame_Heading1_Font, ALIGNMENT_CENTER );
        this.text_Frame_Heading1.setVisible( false );
        this.text_Description1 = new ShapeText( SHAPE_DRAW_2D, false, -570.0 , -140.0, 0.0 , 0.0, ColorConstants.black, "Define main sections that are part of the bottom navigation of your model.\nYou can have between 3-5, typically \"Setup\", \"Results\", \"More info...\"\nRegister your Page agents with sections for them to be shown in the model navigation.", _text_Description1_Font, ALIGNMENT_LEFT );
        this.text_Description1.setVisible( false );
        this.rec_FrameVariables1 = new ShapeRoundedRectangle( false, -280.0 , -79.925, 0.0 , ColorConstants.black, ColorConstants.lemonChiffon, 290.0 , 268.775, 10, 1.0,  LINE_STYLE_SOLID );
        this.rec_FrameVariables1.setVisible( false );
        this.text_Title_Variables1 = new ShapeText( SHAPE_DRAW_2D, false, -140.0 , -70.0, 0.0 , 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables1_Font, ALIGNMENT_CENTER );
        this.text_Title_Variables1.setVisible( false );
        this.rec_FrameParameters1 = new ShapeRoundedRectangle( false, 20.0 , -79.925, 0.0 , ColorConstants.black, ColorConstants.lightSteelBlue, 290.0 , 268.775, 10, 1.0,  LINE_STYLE_SOLID );
        this.rec_FrameParameters1.setVisible( false );
        this.text_Title_Parameters1 = new ShapeText( SHAPE_DRAW_2D, false, 160.0 , -70.0, 0.0 , 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters1_Font, ALIGNMENT_CENTER );
        this.text_Title_Parameters1.setVisible( false );
        this.rec_FrameAgents1 = new ShapeRoundedRectangle( false, 320.0 , -79.925, 0.0 , ColorConstants.black, ColorConstants.darkSalmon, 290.0 , 268.775, 10, 1.0,  LINE_STYLE_SOLID );
        this.rec_FrameAgents1.setVisible( false );
        this.text_Title_Agents1 = new ShapeText( SHAPE_DRAW_2D, false, 460.0 , -70.0, 0.0 , 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents1_Font, ALIGNMENT_CENTER );
        this.text_Title_Agents1.setVisible( false );
    }
    /**
     * Groups the shapes from _createPersistentElementsBP0_xjal, so that method must have run
     * first; it runs during construction, and this one runs in doCreate. Both groups start hidden.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0_xjal()
    {
        this.gr_SetupElements = new ShapeGroup( this, SHAPE_DRAW_2D, false, 660.0 , 330.0, 0.0 , 0.0, new Object[]{rec_FrameMain,rec_FrameFunctions,text_Title_Functions,text_Frame_Heading,text_Description,rec_FrameVariables,text_Title_Variables,rec_FrameParameters,text_Title_Parameters,rec_FrameAgents,text_Title_Agents} );
        this.gr_SetupElements.setVisible( false );
        this.gr_SetupElements1 = new ShapeGroup( this, SHAPE_DRAW_2D, false, 750.0 , 330.0, 0.0 , 0.0, new Object[]{rec_FrameMain1,rec_FrameFunctions1,text_Title_Functions1,text_Frame_Heading1,text_Description1,rec_FrameVariables1,text_Title_Variables1,rec_FrameParameters1,text_Title_Parameters1,rec_FrameAgents1,text_Title_Agents1} );
        this.gr_SetupElements1.setVisible( false );
    }
    /**
     * Empty; doCreate calls it as its last step.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0_xjal()
    {
    }
    /**
     * The level must exist before it is appended to the level array, and this is the only place
     * where the image and frame shapes are created.
     */
    private void instantiatePersistentElements_xjal()
    {
        this.level = new Level( this, "level", SHAPE_DRAW_2D3D, (double) 0, true, true );

        // Appends this class's level after the superclass levels.
        _getLevels_xjal = (Level[]) UtilitiesArray.concatenateArrays( super.getLevels(), new Level[]{ level } );

_createPersistentElementsBP0_xjal();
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
     * Builds the level and shapes and resolves main during construction, so they are ready before
     * doCreate uses them.
     */
    public Section(Engine engine, Agent owner, AgentList<? extends Section> ownerPopulation )
    {
        super(engine, owner, ownerPopulation);
        instantiateBaseStructureThis_xjal();
    }
    /**
     * Resolves main again after the superclass has handled the owner change, so main follows the
     * new owner, or becomes null if that owner is not a Main.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void onOwnerChanged_xjal()
    {
        super.onOwnerChanged_xjal();
        setupReferences_xjal();
    }
    /**
     * Calling this sets up the level, the shapes and main for an instance made with a simplified
     * constructor, since neither simplified constructor does so. On an instance from the engine
     * constructor it creates them a second time.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void instantiateBaseStructure_xjal()
    {
        super.instantiateBaseStructure_xjal();
        instantiateBaseStructureThis_xjal();
    }
    /**
     * Order matters only in that shapes and the level come before the owner lookup; neither
     * depends on the other.
     */
    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis_xjal(){
        instantiatePersistentElements_xjal();
        setupReferences_xjal();
    }
    @AnyLogicInternalCodegenAPI
    private void setupReferences_xjal()
    {
                this.main = get_Main();
            }

    /**
     * A simplified constructor; simulation-dependent objects will be left null.
     */
    public Section()
    {

    }

        /**
         * Stores both values directly without calling any hook or validation; the level, the
         * shapes and main are not created here.
         */
        public  Section(String p_Name, Integer p_Position)
        {
            markParametersAreSet();
            this.p_Name = p_Name;
            this.p_Position = p_Position;
        }

    /**
     * The order matters: groups are built before the level is filled, the level is filled before
     * level.initialize(), and presentation and icon are set up only after that, with the level and
     * the image as their contents. The icon's descriptors come from the element property
     * "dorvivo.Section.icon".
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void doCreate()
    {
        super.doCreate();
        setupPlainVariables_Section_xjal();
            
            this._createPersistentElementsAP0_xjal();
            this._initialize_level_xjal();
        

        this.level.initialize();
        
            presentation.initialize_xjal( false, false, new Object[]{
                level
            } );
        

        
            
                icon.initialize_xjal( (ModelElementDescriptorUtils[])getElementProperty( "dorvivo.Section.icon", "modelElementDescriptors" ), false, true, new Object[]{
                    image
                } );
            
        
        // Shifts the icon by -10 on both axes.
        icon.setIconOffsets( -10.0 , -10.0 );
        
            
                setupInitialConditions_xjal( Section.class );
            
        this._createPersistentElementsBS0_xjal();


    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void doStart()
    {
        super.doStart();
    }

    /**
     * Validation runs after the superclass startup and before f_RegisterForDemo(true), so the demo
     * registration call comes only after the title and position checks.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void onStartup()
    {
        
            super.onStartup();
        
        this.f_SanityCheckSetup();
        this.f_RegisterForDemo( true );


    }

    /**
     * doCreate calls setupPlainVariables_Section_xjal directly, not through this override, so the
     * superclass step does not run twice there.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal()
    {
        super.setupPlainVariables_xjal();
        setupPlainVariables_Section_xjal();
    }
    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_Section_xjal()
    {
    }




    /**
     * Returns the owner cast to Main, or null when there is no owner or the owner is some other
     * agent type, because instanceof is false for null.
     */
    public Main get_Main()
    {
        Agent owner = getOwner();
        if ( owner instanceof Main)
            return (Main) owner;
        return null;
    }

    /**
     * Narrows the return type with an unchecked cast.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public AgentList<? extends Section> getPopulation()
    {
        return (AgentList<? extends Section>) super.getPopulation();
    }

    /**
     * Narrows the returned list type with an unchecked cast.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public List<? extends Section> agentsInRange( double distance )
    {
        return (List<? extends Section>) super.agentsInRange( distance );
    }
}
