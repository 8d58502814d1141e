/*
 * Turns a bitmap into a false-colour image on the GPU. applyColormap sets up its own EGL display,
 * context and pbuffer, then compiles the vertex shader with jetColormapShader. It draws one
 * textured full-viewport quad and reads the pixels back into a new bitmap. The grayscale, heat and
 * eight-stop colormap shader sources sit beside the jet one, but applyColormap compiles only the
 * jet fragment shader. Every GL call needs the context to be current, so setup, draw, readback and
 * teardown must run in that order on one thread.
 */
package filter;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class BitmapColormapFilter {
    /**
     * Uses luma weights that sum to 1, so white stays 1.0 and pure red (1,0,0) becomes gray 0.299;
     * the input alpha is kept.
     */
    private static final String grayscaleShader = "precision mediump float;\nuniform sampler2D uTexture;\nvarying vec2 vTexCoord;\nvoid main() {\n    vec4 color = texture2D(uTexture, vTexCoord);\n    float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n    gl_FragColor = vec4(vec3(gray), color.a);\n}";
    /**
     * Reads only the red channel. Green falls as red rises and alpha is forced to 1, so red 0.25
     * gives (1.0, 0.75, 0.0, 1.0).
     */
    private static final String heatShader = "precision mediump float;\nuniform sampler2D uTexture;\nvarying vec2 vTexCoord;\nvoid main() {\n    vec4 color = texture2D(uTexture, vTexCoord);\n    float value = color.r;\n    vec3 heatColor = vec3(1.0, 1.0 - value, 0.0);\n    gl_FragColor = vec4(heatColor, 1.0);}";
    /**
     * Nine colour stops split gray into eight bands of 0.125, and each blend factor is (gray −
     * band start) × 8. For example, gray 0.6 mixes c4 and c5 by 0.8, giving (0.9, 1.0, 0.1). Every
     * stop has alpha 1, so the output is opaque, and gray 1.0 lands in the last branch as c8.
     */
    private static final String jetColormapShader = "precision mediump float;uniform sampler2D uTexture;\nvarying vec2 vTexCoord;\nvoid main()\n{\n    // 使用COLORMAP_JET预设的颜色映射表\n    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n    // 读取纹理颜色值\n    vec4 texColor = texture2D(uTexture, vTexCoord);\n    // 计算灰度值\n    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n    // 根据灰度值进行颜色映射\n    vec4 color;\n    if (gray < 0.125) {\n        color = mix(c0, c1, gray * 8.0);\n    } else if (gray < 0.25) {\n        color = mix(c1, c2, (gray - 0.125) * 8.0);\n    } else if (gray < 0.375) {\n        color = mix(c2, c3, (gray - 0.25) * 8.0);\n    } else if (gray < 0.5) {\n        color = mix(c3, c4, (gray - 0.375) * 8.0);\n    } else if (gray < 0.625) {\n        color = mix(c4, c5, (gray - 0.5) * 8.0);\n    } else if (gray < 0.75) {\n        color = mix(c5, c6, (gray - 0.625) * 8.0);\n    } else if (gray < 0.875) {\n        color = mix(c6, c7, (gray - 0.75) * 8.0);\n    } else {\n        color = mix(c7, c8, (gray - 0.875) * 8.0);\n    }\n    // 输出颜色值\n    gl_FragColor = color;\n}";
    /**
     * Gray is split into eight bands of width 0.125, and each band's blend factor runs 0..1; the
     * 0.625 band holds c5. For example, gray 0.3 gives (0.3 - 0.25) × 8 = 0.4.
     */
    private static final String colormapShader = "precision mediump float;uniform sampler2D uTexture;\nvarying vec2 vTexCoord;\nvoid main()\n{\n    //对应RGBA的值\n    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n    // 读取纹理颜色值\n    vec4 texColor = texture2D(uTexture, vTexCoord);\n    // 计算灰度值\n    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n    // 根据灰度值进行颜色映射\n    vec4 color;\n    if (gray < 0.125) {\n        color = mix(c0, c1, gray * 8.0);\n    } else if (gray < 0.25) {\n        color = mix(c1, c2, (gray - 0.125) * 8.0);\n    } else if (gray < 0.375) {\n        color = mix(c2, c3, (gray - 0.25) * 8.0);\n    } else if (gray < 0.5) {\n        color = mix(c3, c4, (gray - 0.375) * 8.0);\n    } else if (gray < 0.625) {\n        color = mix(c4, c5, (gray - 0.5) * 8.0);\n    } else if (gray < 0.75) {\n        color = c5;\n    } else if (gray < 0.875) {\n        color = mix(c5, c6, (gray - 0.75) * 8.0);\n    } else {\n        color = mix(c6, c7, (gray - 0.875) * 8.0);\n    }\n    // 输出颜色值\n    gl_FragColor = color;\n}";
    /**
     * Passes positions straight through as clip coordinates and forwards the texture coordinate to
     * the fragment shader unchanged.
     */
    private static final String vertexShader = "attribute vec4 aPosition;\nattribute vec2 aTexCoord;\nvarying vec2 vTexCoord;\nvoid main() {\n    gl_Position = aPosition;\n    vTexCoord = aTexCoord;\n}";

    /**
     * Renders the bitmap through jetColormapShader on a private offscreen EGL context and returns a
     * new ARGB_8888 bitmap of the same size. It makes its own context current on the calling
     * thread and leaves no context current on return, so any context that was current before is
     * not restored.
     */
    public static Bitmap applyColormap(Bitmap bitmap) {
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        constantScale(true);
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, (int[]) null);
        // 4 is EGL_OPENGL_ES2_BIT, and each colour channel asks for 8 bits. The list must end with
        // EGL_NONE.
        int[] is = {EGL10.EGL_RENDERABLE_TYPE, 4, EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_NONE};
        constantLabel(0.7829064f, 0.4316274f, 0.22347707f);
        EGLConfig[] configs = new EGLConfig[1];
        // Asks for at most one matching config. The count written to the throwaway array is never
        // read, so configs[0] is used as it comes back.
        egl.eglChooseConfig(display, is, configs, 1, new int[1]);
        EGLConfig config = configs[0];
        constantScale(false);
        // 12440 = EGL_CONTEXT_CLIENT_VERSION (OpenGL ES 2)
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{12440, 2, EGL10.EGL_NONE});
        // Offscreen surface sized like the input bitmap (12375 = EGL_WIDTH, 12374 = EGL_HEIGHT)
        EGLSurface surface = egl.eglCreatePbufferSurface(display, config, new int[]{12375, bitmap.getWidth(), 12374, bitmap.getHeight(), EGL10.EGL_NONE});
        // Binds the pbuffer and context to this thread; all the GLES20 calls below act on them.
        // The viewport starts at the pbuffer size.
        egl.eglMakeCurrent(display, surface, surface, context);
        // 35633 is GL_VERTEX_SHADER and 35632 is GL_FRAGMENT_SHADER. Compile and link status are
        // not queried.
        int vertexShaderId = GLES20.glCreateShader(35633);
        constantTag();
        GLES20.glShaderSource(vertexShaderId, vertexShader);
        GLES20.glCompileShader(vertexShaderId);
        int fragmentShaderId = GLES20.glCreateShader(35632);
        constantScale(true);
        GLES20.glShaderSource(fragmentShaderId, jetColormapShader);
        GLES20.glCompileShader(fragmentShaderId);
        constantScale(false);
        int programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertexShaderId);
        GLES20.glAttachShader(programId, fragmentShaderId);
        GLES20.glLinkProgram(programId);
        constantLabel(0.25730526f, 0.6609933f, 0.9333045f);
        constantScale(true);
        // 32 bytes hold 8 floats, which are four 2D vertices. In strip order they are bottom-left,
        // bottom-right, top-left and top-right, covering the whole clip square.
        ByteBuffer vertexBuffer = ByteBuffer.allocateDirect(32);
        vertexBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer vertexFloats = vertexBuffer.asFloatBuffer();
        vertexFloats.put(new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f});
        ((Buffer) vertexFloats).position(0);
        constantLabel(0.85555303f, 0.068058014f, 0.6403237f);
        ByteBuffer texBuffer = ByteBuffer.allocateDirect(32);
        texBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer texFloats = texBuffer.asFloatBuffer();
        // Texture (0,0) pairs with clip (−1,−1), so the bitmap's first row is drawn at the
        // framebuffer bottom. glReadPixels also returns the bottom row first, so the two flips
        // cancel and the result keeps the input's orientation.
        texFloats.put(new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f});
        ((Buffer) texFloats).position(0);
        constantLabel(0.12479985f, 0.9451008f, 0.6461214f);
        int positionLocation;
        int positionAttrib = positionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
        // Two floats per vertex, 5126 is GL_FLOAT, and stride 0 means tightly packed. These are
        // client-side arrays, so the buffers must stay alive until glDrawArrays.
        GLES20.glVertexAttribPointer(positionLocation, 2, 5126, false, 0, vertexFloats);
        GLES20.glEnableVertexAttribArray(positionAttrib);
        int texCoordLocation = GLES20.glGetAttribLocation(programId, "aTexCoord");
        constantScale(true);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 0, texFloats);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        int[] textureIds = new int[1];
        constantLabel(0.34366554f, 0.12859917f, 0.50926787f);
        GLES20.glGenTextures(1, textureIds, 0);
        // 3553 is GL_TEXTURE_2D, bound on the default texture unit 0.
        GLES20.glBindTexture(3553, textureIds[0]);
        // 10241 is the minification filter and 9729 is GL_LINEAR. Because the filter is not a
        // mipmap mode, no mip levels are needed.
        GLES20.glTexParameteri(3553, 10241, 9729);
        constantTag();
        GLES20.glTexParameteri(3553, 10240, 9729);
        // 10242 and 10243 are wrap S and T, and 33071 is CLAMP_TO_EDGE. ES 2 needs clamping plus
        // non-mipmap filtering to sample textures whose sides are not powers of two.
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        // Uploads the bitmap as mip level 0, and GLUtils takes the format and type from the
        // bitmap.
        GLUtils.texImage2D(3553, 0, bitmap, 0);
        constantScale(false);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "uTexture"), 0);
        // Clears to transparent black; 16384 is GL_COLOR_BUFFER_BIT.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        constantTag();
        GLES20.glClear(16384);
        GLES20.glUseProgram(programId);
        // 5 is GL_TRIANGLE_STRIP, so four vertices make two triangles that fill the viewport.
        GLES20.glDrawArrays(5, 0, 4);
        // Blocks until the draw completes, before the pixels are read.
        GLES20.glFinish();
        // Holds 4 bytes per pixel, so 1920×1080 needs 8,294,400 bytes. This must match the
        // ARGB_8888 result's byte count for copyPixelsFromBuffer.
        ByteBuffer pixelBuffer = ByteBuffer.allocateDirect(bitmap.getWidth() * bitmap.getHeight() * 4);
        // 6408 is GL_RGBA and 5121 is GL_UNSIGNED_BYTE.
        GLES20.glReadPixels(0, 0, bitmap.getWidth(), bitmap.getHeight(), 6408, 5121, pixelBuffer);
        constantScale(true);
        // ARGB_8888 stores its bytes in R, G, B, A memory order, so the RGBA readback copies over
        // directly from position 0.
        resultBitmap.copyPixelsFromBuffer(pixelBuffer);
        // GL objects are deleted while the context is still current, because deletion acts on the
        // current context.
        GLES20.glDeleteTextures(1, textureIds, 0);
        constantLabel(0.8384148f, 0.02660507f, 0.5444834f);
        GLES20.glDeleteProgram(programId);
        GLES20.glDeleteShader(vertexShaderId);
        GLES20.glDeleteShader(fragmentShaderId);
        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
        // Releases the context from the thread first, so the surface and context can be destroyed.
        egl.eglMakeCurrent(display, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
        constantScale(true);
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
        return resultBitmap;
    }

    public static String constantLabel(float first, float second, float third) {
        return "fjfutvd";
    }

    public static float constantScale(boolean enabled) {
        return 0.81848466f;
    }

    public static String constantTag() {
        return "ifty";
    }
}
