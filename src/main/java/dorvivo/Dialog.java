/*
 * Builds a modal dialog overlay held in the group gr_Dialog: a full-screen background rectangle, a
 * card with four offset shadow layers, a title, a subtitle, an optional image, a close icon and an
 * embedded Snackbar. At startup, onStartup sizes the card from the Settings screen size or from
 * the custom size, places the image and the close icon, moves caller-supplied shapes onto the
 * card, and then fills and trims the texts. These steps run in that order because each one reads
 * positions or widths set by an earlier step. showDialog moves gr_Dialog to the end of the current
 * page owner's presentation, makes it visible and pauses the engine; hideDialog hides it and can
 * resume the run. Parameters live in p_ fields that can be read and written by name, and each
 * setter passes the parameter's name to f_ThrowParamError after storing the new value.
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
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.Shape;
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

/**
 * Extends NoLib_UIElement, whose getSettings, f_ThrowParamError, f_RegisterShape and
 * f_RegisterForDemo are called here. Each instance owns one gr_Dialog group and one embedded
 * Snackbar.
 */
public class Dialog extends NoLib_UIElement{
/**
 * Source of card and overlay colors, fonts and screen size for every layout step, always read
 * through getSettings(p_Settings). The same value is also copied into the snackbar.
 */
@AnyLogicInternalAPI
public Settings p_Settings;
@AnyLogicInternalAPI
public String p_Title;
@AnyLogicInternalAPI
public String p_Subtitle;
/**
 * Shapes that onStartup detaches from their owner's presentation and re-parents into gr_Dialog at
 * card-relative positions. A null or empty array leaves gr_Dialog untouched by f_AddShapes.
 */
@AnyLogicInternalAPI
public Shape[] p_Shapes;
/**
 * Used only as a template: a clone is inserted and positioned, so the passed ShapeImage itself is
 * not moved or resized here.
 */
@AnyLogicInternalAPI
public ShapeImage p_Image;
/**
 * When true, setTitle trims the title to one line and setSubtitle trims the subtitle to two lines
 * at the widths in v_MaxWidthTitle and v_MaxWidthSubtitle. When false, the text is set unchanged.
 */
@AnyLogicInternalAPI
public boolean p_AutoWrapText;
/**
 * Text shown in the snackbar when the background outside the card is clicked; null or an empty
 * string shows nothing.
 */
@AnyLogicInternalAPI
public String p_WarningMessage;
/**
 * When true, f_setRectangles replaces the designed 442x204 card with p_CustomWidth x
 * p_CustomHeight, centred on the screen.
 */
@AnyLogicInternalAPI
public boolean p_SetCustomSize;
@AnyLogicInternalAPI
public double p_CustomWidth;
@AnyLogicInternalAPI
public double p_CustomHeight;
@AnyLogicInternalCodegenAPI
public Settings _p_Settings_DefaultValue_xjal(){
Dialog self = this;
return null;}
/**
 * All parameter setters follow the same pattern: return early when the value is the same
 * reference, store it, run the per-parameter hook with the old value, then call onChange(). For
 * object types the check is reference identity, so an equal but distinct object still counts as a
 * change.
 */
public void set_p_Settings(Settings value) {
if(value == this.p_Settings) return;
		Settings _oldValue_xjal = p_Settings;
		this.p_Settings = value;
		onChange_p_Settings_xjal(_oldValue_xjal);
		onChange();
}
/**
 * Re-runs the hook with the current value passed as the old value, for callers that changed the
 * field directly.
 */
protected void onChange_p_Settings() {
onChange_p_Settings_xjal(this.p_Settings);}
@AnyLogicInternalCodegenAPI 
protected void onChange_p_Settings_xjal(Settings oldValue)
{
// Runs before the snackbar is updated, so anything f_ThrowParamError does happens first.
f_ThrowParamError("p_Settings");
Snackbar self = snackbar;
Settings _value = p_Settings;
// Forwards the current p_Settings, not the oldValue argument, so the snackbar keeps using the same
// Settings object as the dialog.
snackbar.set_p_Settings(_value);}
@AnyLogicInternalCodegenAPI
public String _p_Title_DefaultValue_xjal(){
Dialog self = this;
return "Title. 216 pixels max";}
/**
 * Strings are compared with ==, so setting text equal to the current title but held in a different
 * String object still fires the hooks and onChange().
 */
public void set_p_Title(String value) {
if(value == this.p_Title) return;
		String _oldValue_xjal = p_Title;
		this.p_Title = value;
		onChange_p_Title_xjal(_oldValue_xjal);
		onChange();
}
protected void onChange_p_Title() {
onChange_p_Title_xjal(this.p_Title);}
@AnyLogicInternalCodegenAPI 
protected void onChange_p_Title_xjal(String oldValue)
{
f_ThrowParamError("p_Title");
}
@AnyLogicInternalCodegenAPI
public String _p_Subtitle_DefaultValue_xjal(){
Dialog self = this;
return "Subtitle. You have a maximum of 2 lines with 216px space per linesdaf dsfsdf sfs fds";}
public void set_p_Subtitle(String value) {
if(value == this.p_Subtitle) return;
		String _oldValue_xjal = p_Subtitle;
		this.p_Subtitle = value;
		onChange_p_Subtitle_xjal(_oldValue_xjal);
		onChange();
}
protected void onChange_p_Subtitle() {
onChange_p_Subtitle_xjal(this.p_Subtitle);}
@AnyLogicInternalCodegenAPI 
protected void onChange_p_Subtitle_xjal(String oldValue)
{
f_ThrowParamError("p_Subtitle");
}
@AnyLogicInternalCodegenAPI
public Shape[] _p_Shapes_DefaultValue_xjal(){
Dialog self = this;
return null;}
public void set_p_Shapes(Shape[] value) {
if(value == this.p_Shapes) return;
		Shape[] _oldValue_xjal = p_Shapes;
		this.p_Shapes = value;
		onChange_p_Shapes_xjal(_oldValue_xjal);
		onChange();
}
protected void onChange_p_Shapes() {
onChange_p_Shapes_xjal(this.p_Shapes);}
@AnyLogicInternalCodegenAPI 
protected void onChange_p_Shapes_xjal(Shape[] oldValue)
{
f_ThrowParamError("p_Shapes");
}
@AnyLogicInternalCodegenAPI
public ShapeImage _p_Image_DefaultValue_xjal(){
Dialog self = this;
return null;}
public void set_p_Image(ShapeImage value) {
if(value == this.p_Image) return;
		ShapeImage _oldValue_xjal = p_Image;
		this.p_Image = value;
		onChange_p_Image_xjal(_oldValue_xjal);
		onChange();
}
protected void onChange_p_Image() {
onChange_p_Image_xjal(this.p_Image);}
@AnyLogicInternalCodegenAPI 
protected void onChange_p_Image_xjal(ShapeImage oldValue)
{
f_ThrowParamError("p_Image");
}
@AnyLogicInternalCodegenAPI
public boolean _p_AutoWrapText_DefaultValue_xjal(){
Dialog self = this;
return true;}
/**
 * Primitive comparison: setting the same boolean again returns before the hook, so
 * f_ThrowParamError and onChange() do not run.
 */
public void set_p_AutoWrapText(boolean value) {
if(value == this.p_AutoWrapText) return;
		boolean _oldValue_xjal = p_AutoWrapText;
		this.p_AutoWrapText = value;
		onChange_p_AutoWrapText_xjal(_oldValue_xjal);
		onChange();
}
protected void onChange_p_AutoWrapText() {
onChange_p_AutoWrapText_xjal(this.p_AutoWrapText);}
@AnyLogicInternalCodegenAPI 
protected void onChange_p_AutoWrapText_xjal(boolean oldValue)
{
f_ThrowParamError("p_AutoWrapText");
;}
@AnyLogicInternalCodegenAPI
public String _p_WarningMessage_DefaultValue_xjal(){
Dialog self = this;
return "Your model is currently paused. Please respond to the dialog to continue.";}
public void set_p_WarningMessage(String value) {
if(value == this.p_WarningMessage) return;
		String _oldValue_xjal = p_WarningMessage;
		this.p_WarningMessage = value;
		onChange_p_WarningMessage_xjal(_oldValue_xjal);
		onChange();
}
protected void onChange_p_WarningMessage() {
onChange_p_WarningMessage_xjal(this.p_WarningMessage);}
@AnyLogicInternalCodegenAPI 
protected void onChange_p_WarningMessage_xjal(String oldValue)
{
f_ThrowParamError("p_WarningMessage");
;}
@AnyLogicInternalAPI
public boolean p_ShowCloseIcon(){
Dialog self = this;
return true;}
@AnyLogicInternalCodegenAPI
public boolean _p_SetCustomSize_DefaultValue_xjal(){
Dialog self = this;
return false;}
public void set_p_SetCustomSize(boolean value) {
if(value == this.p_SetCustomSize) return;
		boolean _oldValue_xjal = p_SetCustomSize;
		this.p_SetCustomSize = value;
		onChange_p_SetCustomSize_xjal(_oldValue_xjal);
		onChange();
}
protected void onChange_p_SetCustomSize() {
onChange_p_SetCustomSize_xjal(this.p_SetCustomSize);}
@AnyLogicInternalCodegenAPI 
protected void onChange_p_SetCustomSize_xjal(boolean oldValue)
{
f_ThrowParamError("p_SetCustomSize");
;}
@AnyLogicInternalCodegenAPI
public double _p_CustomWidth_DefaultValue_xjal(){
Dialog self = this;
// Same as v_WidthCard_Original and the designed width of rec_Card, so turning on p_SetCustomSize
// with the defaults keeps the designed card size.
return 442.0;}
public void set_p_CustomWidth(double value) {
// NaN never equals itself under ==, so assigning NaN always passes this check and fires the hooks,
// even when the field already holds NaN.
if(value == this.p_CustomWidth) return;
		double _oldValue_xjal = p_CustomWidth;
		this.p_CustomWidth = value;
		onChange_p_CustomWidth_xjal(_oldValue_xjal);
		onChange();
}
protected void onChange_p_CustomWidth() {
onChange_p_CustomWidth_xjal(this.p_CustomWidth);}
@AnyLogicInternalCodegenAPI 
protected void onChange_p_CustomWidth_xjal(double oldValue)
{
f_ThrowParamError("p_CustomWidth");
;}
@AnyLogicInternalCodegenAPI
public double _p_CustomHeight_DefaultValue_xjal(){
Dialog self = this;
return 204.0;}
public void set_p_CustomHeight(double value) {
if(value == this.p_CustomHeight) return;
		double _oldValue_xjal = p_CustomHeight;
		this.p_CustomHeight = value;
		onChange_p_CustomHeight_xjal(_oldValue_xjal);
		onChange();
}
protected void onChange_p_CustomHeight() {
onChange_p_CustomHeight_xjal(this.p_CustomHeight);}
@AnyLogicInternalCodegenAPI 
protected void onChange_p_CustomHeight_xjal(double oldValue)
{
f_ThrowParamError("p_CustomHeight");
;}
@AnyLogicInternalAPI
public boolean p_OnDialogShow(){
Dialog self = this;
return true;}
@AnyLogicInternalAPI
public boolean p_OnDialogHide(){
Dialog self = this;
return true;}
/**
* Set parameters' values to default. Does not trigger any events.
*/
@Override
public void setParametersToDefaultValues() {
// Assigns the fields directly rather than through the setters, so neither f_ThrowParamError, the
// snackbar update nor onChange() runs. The superclass defaults are applied first.
super.setParametersToDefaultValues();
this.p_Settings = _p_Settings_DefaultValue_xjal();
this.p_Title = _p_Title_DefaultValue_xjal();
this.p_Subtitle = _p_Subtitle_DefaultValue_xjal();
this.p_Shapes = _p_Shapes_DefaultValue_xjal();
this.p_Image = _p_Image_DefaultValue_xjal();
this.p_AutoWrapText = _p_AutoWrapText_DefaultValue_xjal();
this.p_WarningMessage = _p_WarningMessage_DefaultValue_xjal();
this.p_SetCustomSize = _p_SetCustomSize_DefaultValue_xjal();
this.p_CustomWidth = _p_CustomWidth_DefaultValue_xjal();
this.p_CustomHeight = _p_CustomHeight_DefaultValue_xjal();
}
/**
* Set the specified value to the parameter.
* @param name the name of parameter to be set.
* @param value the value to be set.
* @param callOnChange flag if after the parameter is set the onChange method should be triggered.
* @return true if the parameter was set successfully.
*
*/
@Override
public boolean setParameter(String name, Object value, boolean callOnChange) {
// With callOnChange the value goes through the matching setter and its hooks; without it the field
// is assigned directly. Each matched name returns true.
switch(name) {
case "p_Settings" : { 
if(callOnChange) {
set_p_Settings((dorvivo.Settings) value);
} else {
this.p_Settings = (dorvivo.Settings) value;
}
return true; }
case "p_Title" : { 
if(callOnChange) {
set_p_Title((String) value);
} else {
this.p_Title = (String) value;
}
return true; }
case "p_Subtitle" : { 
if(callOnChange) {
set_p_Subtitle((String) value);
} else {
this.p_Subtitle = (String) value;
}
return true; }
case "p_Shapes" : { 
if(callOnChange) {
set_p_Shapes((com.anylogic.engine.presentation.Shape[]) value);
} else {
this.p_Shapes = (com.anylogic.engine.presentation.Shape[]) value;
}
return true; }
case "p_Image" : { 
if(callOnChange) {
set_p_Image((com.anylogic.engine.presentation.ShapeImage) value);
} else {
this.p_Image = (com.anylogic.engine.presentation.ShapeImage) value;
}
return true; }
case "p_AutoWrapText" : { 
if(callOnChange) {
// The Boolean cast is followed by unboxing, so a null value throws NullPointerException and a
// non-Boolean value throws ClassCastException.
set_p_AutoWrapText((java.lang.Boolean) value);
} else {
this.p_AutoWrapText = (java.lang.Boolean) value;
}
return true; }
case "p_WarningMessage" : { 
if(callOnChange) {
set_p_WarningMessage((String) value);
} else {
this.p_WarningMessage = (String) value;
}
return true; }
case "p_SetCustomSize" : { 
if(callOnChange) {
set_p_SetCustomSize((java.lang.Boolean) value);
} else {
this.p_SetCustomSize = (java.lang.Boolean) value;
}
return true; }
case "p_CustomWidth" : { 
if(callOnChange) {
// Accepting any Number lets integer inputs work. For example, Integer 500 is stored as 500.0.
set_p_CustomWidth(((Number) value).doubleValue());
} else {
this.p_CustomWidth = ((Number) value).doubleValue();
}
return true; }
case "p_CustomHeight" : { 
if(callOnChange) {
set_p_CustomHeight(((Number) value).doubleValue());
} else {
this.p_CustomHeight = ((Number) value).doubleValue();
}
return true; }
}
// Names not handled here are passed to the superclass, which decides the return value.
return super.setParameter(name, value, callOnChange);
}
/**
* Get the values of the parameter.
* @param name the name of parameter to return.
* @return the value of the parameter.
*
*/
@Override
public <T> T getParameter(String name) {
// Primitive fields are boxed into result. The unchecked cast to T means a type mismatch surfaces
// as a ClassCastException at the caller's assignment, not here.
Object result;
switch(name) {
case "p_Settings"  : { result = this.p_Settings; break;}
case "p_Title"  : { result = this.p_Title; break;}
case "p_Subtitle"  : { result = this.p_Subtitle; break;}
case "p_Shapes"  : { result = this.p_Shapes; break;}
case "p_Image"  : { result = this.p_Image; break;}
case "p_AutoWrapText"  : { result = this.p_AutoWrapText; break;}
case "p_WarningMessage"  : { result = this.p_WarningMessage; break;}
case "p_SetCustomSize"  : { result = this.p_SetCustomSize; break;}
case "p_CustomWidth"  : { result = this.p_CustomWidth; break;}
case "p_CustomHeight"  : { result = this.p_CustomHeight; break;}
default  : { result = super.getParameter(name); break;}
}
return (T) result;
}
@AnyLogicInternalCodegenAPI
private static String[] _parameterNames_xjal;
/**
* Get the names of all parameters.
* @return all parameters' names.
*
*/
@Override
public String[] getParameterNames() {
// On the first call the list is the superclass names followed by the ten names declared here.
// Later calls return the same cached array, so callers that modify it change what every later call
// returns.
String[] result = _parameterNames_xjal;
if (result == null) {
List<String> list = new ArrayList(Arrays.asList(super.getParameterNames()));
list.add("p_Settings");
list.add("p_Title");
list.add("p_Subtitle");
list.add("p_Shapes");
list.add("p_Image");
list.add("p_AutoWrapText");
list.add("p_WarningMessage");
list.add("p_SetCustomSize");
list.add("p_CustomWidth");
list.add("p_CustomHeight");
_parameterNames_xjal = result = list.toArray(new String[list.size()]);
}
return result;
}
/**
 * Layer passed to f_RegisterShape at the end of onStartup.
 */
protected static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.DialogAboveAll_7;
/**
 * Presentation group that gr_Dialog was last inserted into. It starts as this agent's own
 * presentation and is replaced by the page owner's presentation in showDialog, which removes the
 * group from it on the next call.
 */
private ShapeTopLevelPresentationGroup v_CurrentPresentation;
/**
 * Trim width for the title. Initially 442 - 32 - 42 - 138 = 230; with a custom size of width W it
 * becomes W - 155, for example 445 when W is 600.
 */
private double v_MaxWidthTitle;
/**
 * Trim width for the subtitle. Initially 442 - 32 - 42 - 168 = 200; with a custom width W it
 * becomes W - 165, for example 435 when W is 600.
 */
private double v_MaxWidthSubtitle;
/**
 * Horizontal inset of the title and subtitle from the card's left edge.
 */
private static final double v_MarginText = 16.0;
/**
 * Inset of the image placeholder from the card's top and right edges.
 */
private static final double v_MarginImage = 21.0;
private static final int v_CustomWidth_Max = 700;
private static final int v_CustomWidth_Min = 440;
private static final int v_CustomHeight_Max = 830;
private static final int v_CustomHeight_Min = 200;
/**
 * Designed card size. f_AddShapes uses it to find where the designed card sat, so that shapes can
 * be moved onto the actual card.
 */
private static final double v_WidthCard_Original = 442.0;
private static final double v_HeightCard_Original = 204.0;

public static final boolean v_IsAllowedInDemo = false;

@AnyLogicInternalCodegenAPI private static Map<String,IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Dialog.class);

@Override
@AnyLogicInternalCodegenAPI
public Map<String,IElementDescriptor> getElementDesciptors(){
return elementDesciptors_xjal;}

@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
public static final Scale scale = new Scale(10);
/**
* Get scale for the agent.
* @return scale for the agent.
*
*/
@Override
public Scale getScale() {
return scale;
}
@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;
@AnyLogicInternalCodegenAPI
private static final AgentAnimationSettings 
_snackbar_animationSettings_xjal = new AgentAnimationSettings
(1000L, 1000000000L);
/**
* Get the name of the given agent.
* @param ao the active object
* @return the name of the provided active object.
*
*/
@Override
public String getNameOf(Agent ao) {
if(ao == snackbar) {
return "snackbar";
}
return super.getNameOf(ao); 
}
/**
 * Returns the animation settings for provided active object.
 * @param ao the active object
 * @return The AgentAnimationSettings object that specifies how the object should be animated.
 */
@Override
public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
if(ao == snackbar) {
return _snackbar_animationSettings_xjal;
}
return super.getAnimationSettingsOf(ao); 
}
/**
* Get the name of the given agent population.
* @param aolist the active object population
* @return the name of the provided agent collection.
*
*/
@Override
public String getNameOf(AgentList<?> aolist) {
return super.getNameOf(aolist); 
}
/**
* Returns the animation settings for provided agent population.
* @param aolist the agent population
* @return The AgentAnimationSettings object that specifies how the object should be animated.
*/
@Override
public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
return super.getAnimationSettingsOf(aolist); 
}
public Snackbar snackbar;
protected Snackbar instantiate_snackbar_xjal(){
// The snackbar is owned by this dialog and has no population.
Snackbar result = new Snackbar(getEngine(), this, null);
return result;}
private void setupParameters_snackbar_xjal(Snackbar self, TableInput table)
{
// The snackbar shares the dialog's Settings and is created with its animation and button turned
// off; its other parameters take their own defaults. This runs in doCreate before
// createAsEmbedded.
self.p_Settings = p_Settings;
self.p_DurationVisible = self._p_DurationVisible_DefaultValue_xjal();
self.p_ShowAnimation = false;
self.p_HasButton = false;
self.p_Button_Text = self._p_Button_Text_DefaultValue_xjal();
self.p_Button_Type = self._p_Button_Type_DefaultValue_xjal();
self.p_Button_CornerStyle = self._p_Button_CornerStyle_DefaultValue_xjal();
}
@AnyLogicInternalCodegenAPI
private void doBeforeCreate_snackbar_xjal(Snackbar self, TableInput table)
{}
/**
* Code that shows the dialog and adds it to the current page.
* <h2>Syntax</h2>
* 
* <table border style="border-collapse: collapse;">
*     <caption></caption>
*   <tr>
*     <td>Java</td><td>UIShape</td>
*   </tr>
* <tr><td>showDialog(pageToShowOn)</td></tr>
* </table>
* 
* <h2>Parameters</h2>
* <ul>
*   <li> <strong>pageToShowOn</strong> is the page that the dialog should be shown on
* </ul>
* <h2>Example</h2>
* For a function created from a button S2 click event that shows d1 (a dialog) on current page:<br><br>
* <center> <strong><code>d1.showDialog(S2.getPageShowing());</code></strong>  </center>
**/
public void showDialog(Page pageToShowOn){
//Remove the dialog group from its current presentation before moving it to the shown page
presentation.remove(gr_Dialog);
v_CurrentPresentation.remove(gr_Dialog);

//Set new page
Page pageShownCurrently = getUIStructure().getCurrentPage();
Agent pageOwner = pageShownCurrently.getOwner();
ShapeTopLevelPresentationGroup pageOwnerPres = pageOwner.getPresentationShape();
v_CurrentPresentation = pageOwnerPres;
// Inserting at index size() appends the group last, so it is drawn after every other shape in that
// presentation.
v_CurrentPresentation.insert(v_CurrentPresentation.size(), gr_Dialog);

// The owner of the page's presentation must be a ShapeEmbeddedObjectPresentation; any other type
// throws ClassCastException here.
ShapeEmbeddedObjectPresentation thisPagePresentation = (ShapeEmbeddedObjectPresentation)pageToShowOn.presentation.getOwner();
//Set dialog position to page location
gr_Dialog.setX(thisPagePresentation.getX());
gr_Dialog.setY(thisPagePresentation.getY());

//Show dialog
gr_Dialog.setVisible(true);

//-----< Pause model
getEngine().pause();
p_OnDialogShow();}
/**
 * Only checks sizes when p_SetCustomSize is on. A width or height of zero or below is passed to
 * error().
 */
private void f_SanityCheckSetup(){
//-----< Sanity check of custom dialog dimensions
if(p_SetCustomSize){
	if(p_CustomWidth <= 0 || p_CustomHeight <=0){
		error(String.format("Unexpected custom dimensions: width %s + and height %s",p_CustomWidth,p_CustomHeight));
	}
}}
/**
 * Places the placeholder inside the card's top-right corner. With the designed card at x 738,
 * width 442 and an 80-wide placeholder, x = 738 + 442 - 21 - 80 = 1079 and y = 436 + 21 = 457.
 */
private void f_setImage(){
//-----< Image
im_ImagePlaceholder.setX(rec_Card.getX() + rec_Card.getWidth() - v_MarginImage - im_ImagePlaceholder.getWidth());
im_ImagePlaceholder.setY(rec_Card.getY() + v_MarginImage);

//-----< If p_Image was presented at runtime clone it and set the cloned version
if(p_Image != null && p_Image.getImageCount()>0){
	ShapeImage clonedImage = p_Image.clone();
	// snackbar_presentation is the last element of gr_Dialog, so inserting at size()-1 keeps the
	// snackbar after the image in drawing order.
	gr_Dialog.insert(gr_Dialog.size()-1, clonedImage); //-1 to place it just under the last shape of the group

	// The clone takes the placeholder's full geometry, so an image of any size is drawn in the
	// placeholder's box.
	clonedImage.setX(im_ImagePlaceholder.getX());
	clonedImage.setY(im_ImagePlaceholder.getY());
	clonedImage.setWidth(im_ImagePlaceholder.getWidth());
	clonedImage.setHeight(im_ImagePlaceholder.getHeight());
}
}
/**
* Code that hides the dialog.
* <h2>Syntax</h2>
* 
* <table border style="border-collapse: collapse;">
*     <caption></caption>
*   <tr>
*     <td>Java</td><td>UIShape</td>
*   </tr>
* <tr><td>hideDialog(continueModelRun)</td></tr>
* </table>
* 
* <h2>Parameters</h2>
* <ul>
*   <li> <strong>continueModelRun</strong> dictates whether or not model execution will continue
* </ul>
* <h2>Example</h2>
* For a function that hides dialog on click event:<br><br>
* <center> <strong><code>d1.hideDialog(false);</code></strong>  </center>
**/
public void hideDialog(boolean continueModelRun){
//-----< Hide dialog
gr_Dialog.setVisible(false);

//-----< Continue model run
if(continueModelRun){
	// With false the engine stays paused, as it was left by showDialog; the close icon uses this
	// path.
	getEngine().run();
}
p_OnDialogHide();}
/**
 * Must run before f_setImage, f_setCloseIcon, f_AddShapes and f_setTexts, which all read rec_Card
 * and rec_Background geometry or the trim widths set here.
 */
private void f_setRectangles(){
//----------------- Card fill color
rec_Card.setFillColor(getSettings(p_Settings).p_Color_Cards);

//----------------- Background fog
rec_Background.setWidth(getSettings(p_Settings).f_getScreenWidth());
rec_Background.setHeight(getSettings(p_Settings).f_getScreenHeight());

//-----< Set custom size
if(p_SetCustomSize){
	// The card is centred on the screen. For a 1920x1080 screen and a 600x300 custom size, x = 960
	// - 300 = 660 and y = 540 - 150 = 390.
	rec_Card.setX(getSettings(p_Settings).f_getScreenWidth()/2-p_CustomWidth/2);
	rec_Card.setY(getSettings(p_Settings).f_getScreenHeight()/2-p_CustomHeight/2);
	rec_Card.setWidth(p_CustomWidth);
	rec_Card.setHeight(p_CustomHeight);
	
	// The four shadow layers are offset by 1 to 4 pixels down and right of the card with the same
	// size. Their dynamic updaters recompute the same offsets from rec_Card on each animation
	// update.
	rec_Card_Shadow1.setX(getSettings(p_Settings).f_getScreenWidth()/2-p_CustomWidth/2+1);
	rec_Card_Shadow1.setY(getSettings(p_Settings).f_getScreenHeight()/2-p_CustomHeight/2+1);
	rec_Card_Shadow1.setWidth(p_CustomWidth);
	rec_Card_Shadow1.setHeight(p_CustomHeight);
	
	rec_Card_Shadow2.setX(getSettings(p_Settings).f_getScreenWidth()/2-p_CustomWidth/2+2);
	rec_Card_Shadow2.setY(getSettings(p_Settings).f_getScreenHeight()/2-p_CustomHeight/2+2);
	rec_Card_Shadow2.setWidth(p_CustomWidth);
	rec_Card_Shadow2.setHeight(p_CustomHeight);
	
	rec_Card_Shadow3.setX(getSettings(p_Settings).f_getScreenWidth()/2-p_CustomWidth/2+3);
	rec_Card_Shadow3.setY(getSettings(p_Settings).f_getScreenHeight()/2-p_CustomHeight/2+3);
	rec_Card_Shadow3.setWidth(p_CustomWidth);
	rec_Card_Shadow3.setHeight(p_CustomHeight);
	
	rec_Card_Shadow4.setX(getSettings(p_Settings).f_getScreenWidth()/2-p_CustomWidth/2+4);
	rec_Card_Shadow4.setY(getSettings(p_Settings).f_getScreenHeight()/2-p_CustomHeight/2+4);
	rec_Card_Shadow4.setWidth(p_CustomWidth);
	rec_Card_Shadow4.setHeight(p_CustomHeight);
	
	//Set widths
	v_MaxWidthTitle = p_CustomWidth - v_MarginText*2 - v_MarginImage*2 - 81;
	v_MaxWidthSubtitle = p_CustomWidth - v_MarginText*2 - v_MarginImage*2 - 91;
}}
private void f_AddShapes(){
// Resets the tracked presentation to this agent's own, which showDialog later removes the group
// from.
v_CurrentPresentation = presentation;

if(p_Shapes != null && p_Shapes.length > 0){
	for(int i=0;i<p_Shapes.length;i++) {
		Shape currentShape = p_Shapes[i];
		//-----< Remove the shapes from its original presentation group, which is the owner's presentation group
		((Agent)currentShape.getPresentable()).getPresentationShape().remove(currentShape);
		
		//-----< Reposition the shapes relative to the actual card
		double width_LeftEdgeToOriginalCardLeftEdge= rec_Background.getWidth()/2-(v_WidthCard_Original/2);
		// posX is measured from the owner shape's x, giving a position in the same coordinates as
		// the background.
		double posX= currentShape.getX()-getOwnerShape().getX();;
		double posX_RelativeToCardLeftEdge= posX - width_LeftEdgeToOriginalCardLeftEdge;
		double width_LeftEdgeToActualCardLeftEdge= rec_Background.getWidth()/2-rec_Card.getWidth()/2;
		double posX_toUse= width_LeftEdgeToActualCardLeftEdge + posX_RelativeToCardLeftEdge;
		currentShape.setX(posX_toUse);		
		// 204/2 is integer division giving 102, the same as half of v_HeightCard_Original. On a
		// 1080-high background the designed top edge is 540 - 102 = 438.
		double height_TopEdgeToOriginalCardTopEdge= rec_Background.getHeight()/2-(204/2);
		double posY= currentShape.getY()-getOwnerShape().getY();;
		double posY_RelativeToCardTopEdge= posY - height_TopEdgeToOriginalCardTopEdge;
		double height_TopEdgeToActualCardTopEdge= rec_Background.getHeight()/2-rec_Card.getHeight()/2;
		double posY_toUse= height_TopEdgeToActualCardTopEdge + posY_RelativeToCardTopEdge;
		currentShape.setY(posY_toUse);
		
		//-----< Add in place just before the last shape of the group
		gr_Dialog.insert(gr_Dialog.size()-1, currentShape);
			
	}
	// Only reached when shapes were supplied. gr_Dialog is then inserted into this agent's
	// presentation just before its last element.
	v_CurrentPresentation.insert(v_CurrentPresentation.size()-1, gr_Dialog);
}}
/**
 * Depends on f_setRectangles having set the card position and the trim widths. Otherwise the texts
 * use the designed card and the initial widths of 230 and 200.
 */
private void f_setTexts(){
final double marginVerticalTitle = 14;
final double marginVerticalSubTitle = 58;

//-----< Title
text_Title.setX(rec_Card.getX()+v_MarginText);
text_Title.setY(rec_Card.getY()+marginVerticalTitle);
// The title is set through setTitle so that trimming applies. It is measured with the Heading4
// font that the next line applies to the shape.
setTitle(p_Title);
text_Title.setFont(getSettings(p_Settings).getFont_Heading4());
text_Title.setColor(getSettings(p_Settings).p_Color_Text_Dark);
//-----< Subtitle
text_Subtitle_Line1.setX(rec_Card.getX()+v_MarginText);
text_Subtitle_Line1.setY(rec_Card.getY()+marginVerticalSubTitle);
// Trimmed with the Subtitle1 font, the same font set on the shape just after.
setSubtitle(p_Subtitle);
text_Subtitle_Line1.setFont(getSettings(p_Settings).getFont_Subtitle1());
text_Subtitle_Line1.setColor(getSettings(p_Settings).p_Color_Text_Light);
}
/**
* Code that changes the header text of the dialog and trims the new header.
* <h2>Syntax</h2>
* 
* <table border style="border-collapse: collapse;">
*     <caption></caption>
*   <tr>
*     <td>Java</td><td>UIShape</td>
*   </tr>
* <tr><td>setTitle(newHeader)</td></tr>
* </table>
* 
* <h2>Parameters</h2>
* <ul>
*   <li> <strong>newHeader</strong> is what you would like to change the text box to read
* </ul>
* <h2>Example</h2>
* For a function created from a button S2 click event that changes d1 (a dialog) header text to test1:<br><br>
* <center> <strong><code>d1.setTitle(test1);</code></strong>  </center>
**/
public void setTitle(String newHeader){
//-----< Set and trim texts
if(p_AutoWrapText){
	// Limits the title to one line of at most v_MaxWidthTitle pixels in the Heading4 font. When
	// called before onStartup, the initial width of 230 is used.
	text_Title.setText(TextFormatter.trimString(newHeader,v_MaxWidthTitle,1,getSettings(p_Settings).getFont_Heading4()));
}
else{
	text_Title.setText(newHeader);
}}
/**
* Code that changes the subtitle text of the dialog and trims the new subtitle.
* <h2>Syntax</h2>
* 
* <table border style="border-collapse: collapse;">
*     <caption></caption>
*   <tr>
*     <td>Java</td><td>UIShape</td>
*   </tr>
* <tr><td>setSubtitle(newSubtitle)</td></tr>
* </table>
* 
* <h2>Parameters</h2>
* <ul>
*   <li> <strong>newSubtitle</strong> is what you would like to change the text box to read
* </ul>
* <h2>Example</h2>
* For a function created from a button S2 click event that changes d1 (a dialog) subtitle text to test:<br><br>
* <center> <strong><code>d1.setSubtitle(test);</code></strong>  </center>
**/
public void setSubtitle(String newSubtitle){
//-----< Set and trim texts (don't forget two lines)
if(p_AutoWrapText){
	// Limits the subtitle to two lines of at most v_MaxWidthSubtitle pixels, both in the one text
	// shape.
	text_Subtitle_Line1.setText(TextFormatter.trimString(newSubtitle, v_MaxWidthSubtitle, 2,getSettings(p_Settings).getFont_Subtitle1()));
}
else{
	text_Subtitle_Line1.setText(newSubtitle);
}}
/**
 * Puts the icon flush against the card's top-right corner. With the designed card and the 24-wide
 * icon, x = 738 + 442 - 24 = 1156 and y = 436.
 */
private void f_setCloseIcon(){
icon_Close_Black.setX(rec_Card.getX()+rec_Card.getWidth()-icon_Close_Black.getWidth());
icon_Close_Black.setY(rec_Card.getY());}
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Functions_Font = new Font("SansSerif",1,16);
@AnyLogicInternalCodegenAPI
protected static final Font _text_Frame_Heading_Font = new Font("SansSerif",1,24);
@AnyLogicInternalCodegenAPI
protected static final Font _text_Description_Font = new Font("SansSerif",2,14);
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Font = new Font("Arial",0,34);
@AnyLogicInternalCodegenAPI
protected static final Font _text_Subtitle_Line1_Font = new Font("Arial",0,24);
/**
 * Designed fill of the fog rectangle from a packed ARGB int with alpha enabled. The dynamic
 * updater replaces it with the Settings overlay color on each update.
 */
protected static final Color _rec_Background_Fill_Color = new Color(-1816084288, true);
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameMain = 15;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameFunctions = 16;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Functions = 17;
@AnyLogicInternalCodegenAPI
protected static final int _text_Frame_Heading = 18;
@AnyLogicInternalCodegenAPI
protected static final int _text_Description = 19;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameVariables = 20;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Variables = 21;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameParameters = 22;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Parameters = 23;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameAgents = 24;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Agents = 25;
@AnyLogicInternalCodegenAPI
protected static final int _gr_SetupElements = 26;
@AnyLogicInternalCodegenAPI
protected static final int _im_Icon = 27;
@AnyLogicInternalCodegenAPI
protected static final int _rec_Background = 28;
@AnyLogicInternalCodegenAPI
protected static final int _rec_Card_Shadow4 = 29;
@AnyLogicInternalCodegenAPI
protected static final int _rec_Card_Shadow3 = 30;
@AnyLogicInternalCodegenAPI
protected static final int _rec_Card_Shadow2 = 31;
@AnyLogicInternalCodegenAPI
protected static final int _rec_Card_Shadow1 = 32;
@AnyLogicInternalCodegenAPI
protected static final int _rec_Card = 33;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title = 34;
@AnyLogicInternalCodegenAPI
protected static final int _text_Subtitle_Line1 = 35;
@AnyLogicInternalCodegenAPI
protected static final int _im_ImagePlaceholder = 36;
@AnyLogicInternalCodegenAPI
protected static final int _icon_Close_Black = 37;
@AnyLogicInternalCodegenAPI
protected static final int _snackbar_presentation = 38;
@AnyLogicInternalCodegenAPI
protected static final int _gr_Dialog = 39;

@AnyLogicInternalCodegenAPI
protected static final int _SHAPE_NEXT_ID_xjal = 40;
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
protected ShapeRectangle rec_Background;
protected ShapeRoundedRectangle rec_Card_Shadow4;
protected ShapeRoundedRectangle rec_Card_Shadow3;
protected ShapeRoundedRectangle rec_Card_Shadow2;
protected ShapeRoundedRectangle rec_Card_Shadow1;
protected ShapeRoundedRectangle rec_Card;
protected ShapeText text_Title;
protected ShapeText text_Subtitle_Line1;
protected ShapeImage im_ImagePlaceholder;
protected ShapeImage icon_Close_Black;
protected ShapeEmbeddedObjectPresentation snackbar_presentation;
protected ShapeGroup gr_Dialog;
protected Level level;
/**
 * Levels of the superclass plus this agent's level, built in instantiatePersistentElements_xjal
 * and returned by getLevels.
 */
private Level[] _getLevels_xjal;
@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
public transient Main main;
@AnyLogicInternalCodegenAPI
public boolean isPublicPresentationDefined() {
super.isPublicPresentationDefined();
return true;}
@AnyLogicInternalCodegenAPI
public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
// The embedded snackbar's presentation is always reported as visible.
if(_a == snackbar) {
return true;
}
return super.isEmbeddedAgentPresentationVisible(_a);}
@AnyLogicInternalCodegenAPI
private void _initialize_level_xjal() {
// The level holds both the hidden design-time group and the dialog group.
level.addAll(new LevelElement[] {gr_SetupElements, gr_Dialog});}
@AnyLogicInternalCodegenAPI
public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
switch (shape) {
	case _rec_Background : {
	    ShapeRectangle self = rec_Background;
		//-----< Clicking outside the card shows the warning message
		if(p_WarningMessage != null && !p_WarningMessage.equals("")){
		snackbar.showSnackbar(p_WarningMessage,false);
		}
		return true;
	}
	case _icon_Close_Black : {
	    ShapeImage self = icon_Close_Black;
		// Closing through the icon leaves the engine paused.
		hideDialog(false);
		return false;
	}
}
return super.onShapeClick(shape, index, clickx, clicky);
}
@AnyLogicInternalCodegenAPI
private void _rec_Background_SetDynamicParams_xjal(ShapeRectangle shape) {
// The fog color is re-read from Settings on each animation update, so changes to Settings show
// without a restart.
shape.setFillColor(getSettings(p_Settings).getColorOverlayFog());}
@AnyLogicInternalCodegenAPI
private void _rec_Card_Shadow4_SetDynamicParams_xjal(ShapeRoundedRectangle shape) {
// Re-derived from rec_Card on each update, so this layer follows any later move or resize of the
// card.
shape.setX(rec_Card.getX() + 4);
shape.setY(rec_Card.getY() + 4);
shape.setWidth(rec_Card.getWidth());
shape.setHeight(rec_Card.getHeight());}
@AnyLogicInternalCodegenAPI
private void _rec_Card_Shadow3_SetDynamicParams_xjal(ShapeRoundedRectangle shape) {
shape.setX(rec_Card.getX() + 3);
shape.setY(rec_Card.getY() + 3);
shape.setWidth(rec_Card.getWidth());
shape.setHeight(rec_Card.getHeight());}
@AnyLogicInternalCodegenAPI
private void _rec_Card_Shadow2_SetDynamicParams_xjal(ShapeRoundedRectangle shape) {
shape.setX(rec_Card.getX() + 2);
shape.setY(rec_Card.getY() + 2);
shape.setWidth(rec_Card.getWidth());
shape.setHeight(rec_Card.getHeight());}
@AnyLogicInternalCodegenAPI
private void _rec_Card_Shadow1_SetDynamicParams_xjal(ShapeRoundedRectangle shape) {
shape.setX(rec_Card.getX() + 1);
shape.setY(rec_Card.getY() + 1);
shape.setWidth(rec_Card.getWidth());
shape.setHeight(rec_Card.getHeight());}
@AnyLogicInternalCodegenAPI
private void _text_Subtitle_Line1_SetDynamicParams_xjal(ShapeText shape) {
// The subtitle color is re-read from Settings on each animation update.
shape.setColor(getSettings(p_Settings).getColorTextMedium());}
@AnyLogicInternalCodegenAPI
private void _icon_Close_Black_SetDynamicParams_xjal(ShapeImage shape) {
// Visibility follows p_ShowCloseIcon on each animation update.
boolean visible = p_ShowCloseIcon();
shape.setVisible(visible);}
@Override
public Level[] getLevels() {
return _getLevels_xjal;
}
@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBP0_xjal() {
// Design-time frames and captions are all created hidden and collected into the hidden
// gr_SetupElements group.
this.rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0,ColorConstants.black,ColorConstants.silver,1260.0,440.0, 10.0, 1.0,LINE_STYLE_SOLID );
this.rec_FrameMain.setVisible(false);
this.rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -80.0, 0,ColorConstants.black,ColorConstants.lightSkyBlue,290.0,330.0, 10.0, 1.0,LINE_STYLE_SOLID );
this.rec_FrameFunctions.setVisible(false);
this.text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0, 0, ColorConstants.black,"Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
this.text_Title_Functions.setVisible(false);
this.text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -170.0, 0, 0, ColorConstants.black,"Dialog", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
this.text_Frame_Heading.setVisible(false);
this.text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -130.0, 0, 0, ColorConstants.black,"A dialog is a type of modal window that appears in front of app content to provide critical information or ask for a decision. Dialogs disable all app functionality when they appear, and remain\non screen until confirmed, dismissed, or a required action has been taken. Dialogs are purposefully interruptive, so they should be used sparingly.", _text_Description_Font, ALIGNMENT_LEFT);
this.text_Description.setVisible(false);
this.rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -80.0, 0,ColorConstants.black,ColorConstants.lemonChiffon,290.0,330.0, 10.0, 1.0,LINE_STYLE_SOLID );
this.rec_FrameVariables.setVisible(false);
this.text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0, 0, ColorConstants.black,"Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
this.text_Title_Variables.setVisible(false);
this.rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -80.0, 0,ColorConstants.black,ColorConstants.lightSteelBlue,290.0,330.0, 10.0, 1.0,LINE_STYLE_SOLID );
this.rec_FrameParameters.setVisible(false);
this.text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0, 0, ColorConstants.black,"Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
this.text_Title_Parameters.setVisible(false);
this.rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -80.0, 0,ColorConstants.black,ColorConstants.darkSalmon,290.0,250.0, 10.0, 1.0,LINE_STYLE_SOLID );
this.rec_FrameAgents.setVisible(false);
this.text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0, 0, ColorConstants.black,"Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
this.text_Title_Agents.setVisible(false);
// 32x32 image centred on the origin, used as this agent's model-element icon in doCreate.
this.im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0,0.0,32.0,32.0,"/dorvivo/",new String[]{"icon_dialog_32x32.png"});
// Anonymous subclass that forwards animation updates to the fog-color handler and clicks to
// onShapeClick. Its designed 1920x1080 size is replaced in f_setRectangles.
ShapeRectangle shape1 = new com.anylogic.engine.presentation.ShapeRectangle(SHAPE_DRAW_2D, true, 0,0,0,0,null,_rec_Background_Fill_Color,1920.0,1080.0, 10.0, 1.0,LINE_STYLE_SOLID )
{
private static final long serialVersionUID = -8493177791056430856L;

@Override
public void updateDynamicProperties() {
_rec_Background_SetDynamicParams_xjal(this);

super.updateDynamicProperties();
}

@AnyLogicInternalCodegenAPI
public boolean onClick(double clickx, double clicky){
return onShapeClick(_rec_Background,0,clickx,clicky);
}
};
rec_Background = shape1;
// The designed shadow positions step one pixel per layer from the card at 738,436; the updaters
// keep that relation at runtime.
com.anylogic.engine.presentation.ShapeRoundedRectangle shape2 = new com.anylogic.engine.presentation.ShapeRoundedRectangle(true, 742.0, 440.0, 0,null,ColorConstants.gainsboro,442.0,204.0, 5.0, 1.0,LINE_STYLE_SOLID )
{
private static final long serialVersionUID = -8493177791057204036L;

@Override
public void updateDynamicProperties() {
_rec_Card_Shadow4_SetDynamicParams_xjal(this);

super.updateDynamicProperties();
}

};
rec_Card_Shadow4 = shape2;
com.anylogic.engine.presentation.ShapeRoundedRectangle shape3 = new com.anylogic.engine.presentation.ShapeRoundedRectangle(true, 741.0, 439.0, 0,null,ColorConstants.silver,442.0,204.0, 5.0, 1.0,LINE_STYLE_SOLID )
{
private static final long serialVersionUID = -8493177791057204036L;

@Override
public void updateDynamicProperties() {
_rec_Card_Shadow3_SetDynamicParams_xjal(this);

super.updateDynamicProperties();
}

};
rec_Card_Shadow3 = shape3;
com.anylogic.engine.presentation.ShapeRoundedRectangle shape4 = new com.anylogic.engine.presentation.ShapeRoundedRectangle(true, 740.0, 438.0, 0,null,ColorConstants.gray,442.0,204.0, 5.0, 1.0,LINE_STYLE_SOLID )
{
private static final long serialVersionUID = -8493177791057204040L;

@Override
public void updateDynamicProperties() {
_rec_Card_Shadow2_SetDynamicParams_xjal(this);

super.updateDynamicProperties();
}

};
rec_Card_Shadow2 = shape4;
com.anylogic.engine.presentation.ShapeRoundedRectangle shape5 = new com.anylogic.engine.presentation.ShapeRoundedRectangle(true, 739.0, 437.0, 0,null,ColorConstants.dimGray,442.0,204.0, 5.0, 1.0,LINE_STYLE_SOLID )
{
private static final long serialVersionUID = -8493177791057204040L;

@Override
public void updateDynamicProperties() {
_rec_Card_Shadow1_SetDynamicParams_xjal(this);

super.updateDynamicProperties();
}

};
rec_Card_Shadow1 = shape5;
// Designed card geometry (738,436, 442x204) that the default layout, f_setImage and f_setCloseIcon
// start from.
this.rec_Card = new ShapeRoundedRectangle(true, 738.0, 436.0, 0,ColorConstants.silver,ColorConstants.white,442.0,204.0, 5.0, 1.0,LINE_STYLE_SOLID );
this.text_Title = new ShapeText(SHAPE_DRAW_2D, true, 754.0, 450.0, 0, 0, ColorConstants.black,"Title (20 chars max)", _text_Title_Font, ALIGNMENT_LEFT);
com.anylogic.engine.presentation.ShapeText shape6 = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, true, 754.0, 494.0, 0,0,ColorConstants.dimGray,"Subtitle: max 2 lines with 216 \npixels length each. Rest is ...", _text_Subtitle_Line1_Font, ALIGNMENT_LEFT)
{
private static final long serialVersionUID = -8493177791057204056L;

@Override
public void updateDynamicProperties() {
_text_Subtitle_Line1_SetDynamicParams_xjal(this);

super.updateDynamicProperties();
}

};
text_Subtitle_Line1 = shape6;
// Hidden; it supplies only the position and size for a cloned p_Image.
this.im_ImagePlaceholder = new ShapeImage(this, SHAPE_DRAW_2D, true, 1081.0, 457.0, 0,0.0,80.0,80.0,"/dorvivo/",new String[]{"2019_10_11 screen05.png"});
this.im_ImagePlaceholder.setVisible(false);
// Anonymous subclass whose updater applies p_ShowCloseIcon and whose clicks go to onShapeClick.
com.anylogic.engine.presentation.ShapeImage shape7 = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, 1156.0, 437.0, 0,0.0,24.0,24.0,"/dorvivo/",new String[]{"icon_Close_Black.png"})
{
private static final long serialVersionUID = -8493177721330259460L;

@Override
public void updateDynamicProperties() {
_icon_Close_Black_SetDynamicParams_xjal(this);

super.updateDynamicProperties();
}

@AnyLogicInternalCodegenAPI
public boolean onClick(double clickx, double clicky){
return onShapeClick(_icon_Close_Black,0,clickx,clicky);
}
};
icon_Close_Black = shape7;
}
@AnyLogicInternalCodegenAPI
private void _createPersistentElementsAP0_xjal() {
this.gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 890.0, -290.0, 0.0, 0.0, new Object[] {this.rec_FrameMain, this.rec_FrameFunctions, this.text_Title_Functions, this.text_Frame_Heading, this.text_Description, this.rec_FrameVariables, this.text_Title_Variables, this.rec_FrameParameters, this.text_Title_Parameters, this.rec_FrameAgents, this.text_Title_Agents});
this.gr_SetupElements.setVisible(false);
// Frame in gr_Dialog for the snackbar's presentation; the snackbar is bound to it after it is
// created as embedded.
this.snackbar_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D, true, 960.0, 1009.0, 0,0,false,true, null);
// Element order is drawing order: background, shadows from outermost to innermost, card, texts,
// placeholder, close icon, then snackbar_presentation. Later insert(size()-1) calls rely on the
// snackbar frame being last.
this.gr_Dialog = new ShapeGroup(this, SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0, new Object[] {this.rec_Background, this.rec_Card_Shadow4, this.rec_Card_Shadow3, this.rec_Card_Shadow2, this.rec_Card_Shadow1, this.rec_Card, this.text_Title, this.text_Subtitle_Line1, this.im_ImagePlaceholder, this.icon_Close_Black, this.snackbar_presentation});
// Hidden until showDialog makes it visible.
this.gr_Dialog.setVisible(false);
}
@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBS0_xjal(){
// Must run after snackbar.createAsEmbedded in doCreate so the frame is bound to a created agent.
snackbar_presentation.setEmbeddedObject_xjal(snackbar);
snackbar_presentation.setEmbeddedObject_xjal(snackbar);}
/**
 * Only shapes that do not reference others are built here; the groups containing them are built
 * later in doCreate.
 */
private void instantiatePersistentElements_xjal() {
this.level = new Level(this,"level", SHAPE_DRAW_2D3D, 0,true,true);
this._getLevels_xjal = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] { level });
this._createPersistentElementsBP0_xjal();}
/**
* Get presentation shape for the agent.
* @return presentation shape for the agent.
*
*/
@Override
@AnyLogicInternalCodegenAPI
public ShapeTopLevelPresentationGroup getPresentationShape(){
return presentation;
}
/**
* Get Shape for the model elements of the agent.
* @return model elements shape for the agent.
*
*/
@Override
@AnyLogicInternalCodegenAPI
public ShapeModelElementsGroup getModelElementsShape(){
return icon;
}
/**
 * Builds the snackbar, level and shapes immediately; parameters are set afterwards.
 */
public Dialog(Engine engine, Agent _owner, AgentList<? extends Dialog> _ownerPopulation)
{
super(engine, _owner, _ownerPopulation);
instantiateBaseStructureThis_xjal();
}
@AnyLogicInternalCodegenAPI
public void onOwnerChanged_xjal(){
super.onOwnerChanged_xjal();

setupReferences_xjal();
}
@AnyLogicInternalCodegenAPI
public void instantiateBaseStructure_xjal(){
super.instantiateBaseStructure_xjal();
instantiateBaseStructureThis_xjal();
}
@AnyLogicInternalCodegenAPI
private void instantiateBaseStructureThis_xjal(){

// The snackbar is created before the shapes, so getNameOf, getEmbeddedObjects and the later
// binding see a non-null reference.
this.snackbar = instantiate_snackbar_xjal();
instantiatePersistentElements_xjal();

setupReferences_xjal();
}
@AnyLogicInternalCodegenAPI
private void setupReferences_xjal(){
this.main = get_Main();
}
/**
 * Builds nothing; the structure comes later through instantiateBaseStructure_xjal.
 */
public Dialog(){
}
/**
 * Assigns parameters directly, without setters or hooks, and marks them as set.
 */
public Dialog(Settings p_Settings,String p_Title,String p_Subtitle,Shape[] p_Shapes,ShapeImage p_Image,boolean p_AutoWrapText,String p_WarningMessage,boolean p_SetCustomSize,double p_CustomWidth,double p_CustomHeight)
{
this.markParametersAreSet();
this.p_Settings = p_Settings;
this.p_Title = p_Title;
this.p_Subtitle = p_Subtitle;
this.p_Shapes = p_Shapes;
this.p_Image = p_Image;
this.p_AutoWrapText = p_AutoWrapText;
this.p_WarningMessage = p_WarningMessage;
this.p_SetCustomSize = p_SetCustomSize;
this.p_CustomWidth = p_CustomWidth;
this.p_CustomHeight = p_CustomHeight;
}
@AnyLogicInternalCodegenAPI
private void instantiatePopulations_xjal() {
}
@AnyLogicInternalCodegenAPI
public void doCreate(){
super.doCreate();
instantiatePopulations_xjal();
// Sets the initial trim widths and points v_CurrentPresentation at this agent's presentation
// before any layout code runs.
setupPlainVariables_Dialog_xjal();
_createPersistentElementsAP0_xjal();
_initialize_level_xjal();
level.initialize();
presentation.initialize_xjal(false, false, new Object[] {
level});

instantiatePopulations_xjal();

icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.Dialog.icon","modelElementDescriptors"), false, true, new Object[] {
im_Icon});

icon.setIconOffsets(-10.0, -10.0);

// The snackbar's parameters must be in place before createAsEmbedded.
setupParameters_snackbar_xjal(this.snackbar, null);
doBeforeCreate_snackbar_xjal(this.snackbar, null);
this.snackbar.createAsEmbedded();
setupInitialConditions_xjal(Dialog.class);

_createPersistentElementsBS0_xjal();
}
@AnyLogicInternalCodegenAPI
public void doStart(){
super.doStart();
// The snackbar is started after this agent's own start logic.
this.snackbar.startAsEmbedded();
}
@AnyLogicInternalCodegenAPI
public void onStartup(){
super.onStartup();

f_SanityCheckSetup();

f_setRectangles();

f_setImage();

f_setCloseIcon();

f_AddShapes();

f_setTexts();
f_RegisterShape(v_StackingLayer);
f_RegisterForDemo(v_IsAllowedInDemo);
}
@AnyLogicInternalCodegenAPI
public void setupPlainVariables_xjal() {
super.setupPlainVariables_xjal();

setupPlainVariables_Dialog_xjal();
}
@AnyLogicInternalCodegenAPI
private void setupPlainVariables_Dialog_xjal() {
this.v_MaxWidthTitle = v_WidthCard_Original - v_MarginText*2 - v_MarginImage*2 - 138;
this.v_MaxWidthSubtitle = v_WidthCard_Original - v_MarginText*2 - v_MarginImage*2 - 168;
this.v_CurrentPresentation = presentation;
}
public Main get_Main(){
// Returns null when the owner is absent or not a Main.
Agent owner = getOwner();
return owner instanceof Main ? (Main) owner : null;
}
@Override
public List<Object> getEmbeddedObjects(){
// The superclass list is extended, or a new list is made when it is null, so the snackbar is
// always included.
List<Object> list = super.getEmbeddedObjects();
if(list == null) list = new LinkedList<Object>();
list.add(snackbar);
return list;
}
/**
* Get population the agent belongs to.
* @return population the agent belongs to.
*
*/
@Override
public AgentList<? extends Dialog> getPopulation() {
return (AgentList<? extends Dialog>)super.getPopulation();
}
/**
* Get agents at the distance specified around the agent.
* @return agents at the distance specified around the agent.
*
*/
@Override
public List<? extends Dialog> agentsInRange(double distance) {
return (List<? extends Dialog>)super.agentsInRange(distance);
}
@AnyLogicInternalCodegenAPI
public void onDestroy(){
// The snackbar is destroyed before this agent's own teardown.
snackbar.onDestroy();

super.onDestroy();
}
@AnyLogicInternalCodegenAPI
public void doFinish(){
super.doFinish();
// The snackbar finishes after this agent's own finish logic.
this.snackbar.doFinish();
}
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = -8493177787117912664L;
}
