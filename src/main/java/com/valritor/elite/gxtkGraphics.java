package com.valritor.elite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * The game view. It stands in for the original's GL renderer, which is not rebuilt: it draws the
 * current scene on the view's Canvas, the scene's background colour, then each visible node and
 * its children in z order, sprites as their image stretched over their box and labels as their
 * text, both tinted by the node's colour. It also hands touches, keys and the soft keyboard's
 * characters to bb_input.
 */
class gxtkGraphics extends View
{
	Paint paint=new Paint( Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG );
	RectF rect=new RectF();

	gxtkGraphics( Context context ){
		super( context );
		setFocusable( true );
		setFocusableInTouchMode( true );
	}

	@Override
	protected void onDraw( Canvas canvas ){
		c_Scene scene=bb_director.g_scene;
		if( scene==null ) return;
		canvas.drawRGB( scene.m_color[0],scene.m_color[1],scene.m_color[2] );
		canvas.translate( -scene.m_viewport.p_x(),-scene.m_viewport.p_y() );
		for( c_Node2d node : scene.m_children ) DrawNode( canvas,node,0,0 );
	}

	void DrawNode( Canvas canvas,c_Node2d node,float parentX,float parentY ){
		if( !node.p_visible() ) return;
		float x=parentX+node.p_left(),y=parentY+node.p_top();
		int[] rgb=node.m_color;
		paint.setColorFilter( new LightingColorFilter( 0xff000000|rgb[0]<<16|rgb[1]<<8|rgb[2],0 ) );
		if( node instanceof c_Sprite && ((c_Sprite)node).m_image!=null ){
			rect.set( x,y,x+node.p_width(),y+node.p_height() );
			canvas.drawBitmap( ((c_Sprite)node).m_image.m_bitmap,null,rect,paint );
		}
		if( node instanceof c_Label ){
			c_Label label=(c_Label)node;
			float lineHeight=label.p_height()/label.m_lines.length;
			paint.setColor( 0xffffffff );
			paint.setTypeface( label.m_font.m_paint.getTypeface() );
			paint.setTextSize( lineHeight );
			for( int i=0;i<label.m_lines.length;++i ){
				// Lines are centred in the label's box.
				canvas.drawText( label.m_lines[i],x+(label.p_width()-label.p_textWidth( label.m_lines[i] ))*0.5f,y+lineHeight*(i+0.8f),paint );
			}
		}
		for( c_Node2d child : node.m_children ) DrawNode( canvas,child,x,y );
	}

	@Override
	public boolean onTouchEvent( MotionEvent event ){
		if( event.getActionMasked()==MotionEvent.ACTION_DOWN ){
			bb_input.m_touchHit=1;
			bb_input.m_touchX=event.getX();
			bb_input.m_touchY=event.getY();
		}
		return true;
	}

	// Enter, backspace and escape come as 13, 8 and 27, other keys as their character.
	@Override
	public boolean onKeyDown( int keyCode,KeyEvent event ){
		int chr=keyCode==KeyEvent.KEYCODE_ENTER ? 13 : keyCode==KeyEvent.KEYCODE_DEL ? 8 : keyCode==KeyEvent.KEYCODE_ESCAPE ? 27 : event.getUnicodeChar();
		if( chr==0 ) return super.onKeyDown( keyCode,event );
		bb_input.g_PutChar( chr );
		return true;
	}

	@Override
	public boolean onCheckIsTextEditor(){
		return true;
	}

	@Override
	public InputConnection onCreateInputConnection( EditorInfo outAttrs ){
		outAttrs.inputType=InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
		outAttrs.imeOptions=EditorInfo.IME_ACTION_DONE;
		return new BaseInputConnection( this,false ){
			@Override
			public boolean commitText( CharSequence text,int newCursorPosition ){
				for( int i=0;i<text.length();++i ) bb_input.g_PutChar( text.charAt( i ) );
				return true;
			}
			@Override
			public boolean performEditorAction( int actionCode ){
				bb_input.g_PutChar( 13 );
				return true;
			}
		};
	}
}
