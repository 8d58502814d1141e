/*
 * Draws a texture sampled through samplerExternalOES onto a full-screen quad with OpenGL ES 2.0,
 * either unchanged or recoloured by a brightness-to-colour map. The constructor packs the quad's
 * corner positions, two sets of texture coordinates and a four-index draw order into native-order
 * direct buffers. It then links the shared vertex shader with either the jet colour-map fragment
 * shader or the passthrough one, as useColorShader selects, and looks up the two attribute
 * locations. Each draw call uses that program, binds the given texture on unit 0, points the
 * attributes at the buffers (the mirrored coordinates when flipped is true) and renders the quad
 * as a triangle fan. The constructor and draw both issue GL calls, so they must run on a thread
 * with a current GL context, and the program handle belongs to that context.
 */
package app.shader;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * External texture filter.
 * 对外部纹理过滤器的绘制
 */
public class ExternalTextureFilter {
    /**
     * Samples at 1 - y, so the image is mirrored top to bottom: fragment y 0.8 reads the texel at
     * y 0.2. The colour, alpha included, is passed through unchanged.
     */
    private final String flipShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
            "   gl_FragColor = color;" +
            "}";
    /**
     * Shared by every fragment shader here: the clip-space position is passed straight through
     * with no matrix, so the quad's -1..1 corners fill the viewport, and inputTextureCoordinate
     * becomes the varying textureCoordinate that each fragment shader reads. The attribute names
     * must match the strings looked up in the constructor.
     */
    private final String vertexShader =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;" +
                    "varying vec2 textureCoordinate;" +
                    "void main()" +
                    "{" +
                    "gl_Position = vPosition;" +
                    "textureCoordinate = inputTextureCoordinate;" +
                    "}";
    /**
     * Subtracts each sampled channel from 1.0, keeps the first three through vec3 and forces alpha
     * to 1.0; for example (0.2, 0.5, 0.9) becomes (0.8, 0.5, 0.1).
     */
    private final String invertShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
            "}";
    /**
     * Adds 0.3 to blue only, leaving red, green and alpha as sampled; a blue of 0.8 becomes 1.1,
     * which saturates at 1.0 when written to a normalised colour buffer.
     */
    private final String blueMaskShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
            "}";
    /**
     * Adds 0.3 to red and green, tinting toward yellow; blue and alpha are kept as sampled.
     */
    private final String maskShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +
            "}";
    /**
     * Writes one weighted brightness into all three channels with alpha 1.0. The weights sum to
     * 1.0, so white stays 1.0 and pure red gives 0.2126.
     */
    private final String grayscaleShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() { " +
            " gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
            "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
            "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
            "}";
    /**
     * Copies each texel unchanged; the constructor links this one when useColorShader is false.
     */
    private final String passthroughShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() { " +
            " gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
            "}";


    /**
     * 冷色调着色器的OpenGL代码,  使用COLORMAP_COOL预设的颜色映射表
     */
    private final String coolColormapShader="#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = c7;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Reduces the texel to a brightness whose weights sum to 1.0, then blends across four stops in
     * bands 0.25 wide, multiplying the offset into a band by 4 to get a 0..1 mix factor. For gray
     * 0.6 the third band applies: (0.6 - 0.5) * 4 = 0.4, and mixing yellow (1, 1, 0) toward white
     * gives (1, 1, 0.4). From 0.75 upward the result is white; every stop has alpha 1.0, so the
     * output alpha is 1.0.
     */
    private final String hotColormapShader="#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.25) {\n" +
            "        color = mix(c0, c1, gray * 4.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
            "    } else {\n" +
            "        color = c3;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";


    /**
     * Same scheme with seven stops in bands 0.1 wide, scaled by 10; anything at or above 0.6 is
     * white. For gray 0.35 the fourth band gives (0.35 - 0.3) * 10 = 0.5, halfway from white to
     * blue, so (0.5, 0.5, 1.0).
     */
    private final String hotRgbColormapShader="#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;"+
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.1) {\n" +
            "        color = mix(c0, c1, gray * 10.0);\n" +
            "    } else if (gray < 0.2) {\n" +
            "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
            "    } else if (gray < 0.3) {\n" +
            "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
            "    } else if (gray < 0.4) {\n" +
            "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
            "    } else if (gray < 0.6) {\n" +
            "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
            "    } else {\n" +
            "        color = c6;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Linked by the constructor when useColorShader is true. Nine stops span eight bands 0.125
     * wide, with the offset into a band scaled by 8, and the last band also blends, so gray 1.0
     * lands exactly on c8. Gray 0.9 gives (0.9 - 0.875) * 8 = 0.2, and mixing (1, 0, 0) toward
     * (0.5, 0, 0) yields (0.9, 0, 0). At each band edge the factor restarts at 0, so gray 0.125
     * gives c1 from either side.
     */
    private final String jetColormapShader="#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;"+
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Reads only the red channel: red stays 1.0 and blue 0.0 while green falls as red rises, so r
     * 0.25 gives (1.0, 0.75, 0.0) and r 1.0 gives pure red; the green and blue inputs have no
     * effect.
     */
    private final String heatShader="#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
            "    float value = color.r;\n" +
            "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
            "    gl_FragColor = vec4(heatColor,1.0);" +
            "}";

    /**
     * Unused. Luma uses the 0.299/0.587/0.114 weights, and each range is 0.125 wide with its
     * fraction scaled by 8; the 0.625 range holds c5. For example, gray 0.3 gives
     * (0.3 - 0.25) * 8 = 0.4.
     */
    private final String rgbaColormapShader="#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;"+
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    //对应RGBA的值\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = c5;\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * GL reads these arrays from memory outside the Java heap, so each is a direct buffer in
     * native byte order holding four (x, y) pairs, one per quad corner.
     */
    private final FloatBuffer vertexBuffer;
    private final FloatBuffer textureBuffer;
    /**
     * Passed to the texture attribute instead of textureBuffer when draw is asked to flip.
     */
    private final FloatBuffer flippedTextureBuffer;
    /**
     * Holds the four one-byte indices that glDrawElements reads as GL_UNSIGNED_BYTE.
     */
    private final ByteBuffer drawListBuffer;
    /**
     * Linked once in the constructor and reused by every draw.
     */
    private final int program;
    private final int positionHandle;
    private final int textureCoordHandle;
    /**
     * Two floats per vertex, so each vertex spans 2 * 4 = 8 bytes in the tightly packed arrays.
     */
    private final int COORDS_PER_VERTEX = 2;
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;

    /**
     * 镜像的纹理坐标: 与TEXTURE_COORDS相比, 每个顶点的纹理x坐标在0和1之间互换
     */
    private final static float FLIPPED_TEXTURE_COORDS[] = {1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f};

    /**
     * 顶点坐标, 依次为左上角, 左下角, 右下角, 右上角
     */
    private final static float VERTEX_COORDS[] = {
            -1.0f, 1.0f, // top left
            -1.0f, -1.0f, // bottom left
            1.0f, -1.0f, // bottom right
            1.0f, 1.0f}; // top right

    /**
     * 纹理坐标, 和上面的4个顶点按顺序一一对应
     */
    private final static float TEXTURE_COORDS[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f};

    /**
     * 绘画顺序, 矩形的4个顶点以三角形扇的方式绘制
     */
    private final static byte[] DRAW_ORDER = {0, 1, 2, 3};

    static {
        seedOffset(910836175810332071L);
        isEnabled(false);
        seedOffset(3161029546822440198L);
    }

    /**
     * Creates a new instance.
     */
    public ExternalTextureFilter(boolean useColorShader) {
        constantTag(0.49268723f);
        computeScale(0.24475867f, true, 191319878, 0.4966851f);
        computeScale(0.1199134f, false, -2083644435, 0.85958105f);
        seedOffset(5757072930625180432L);
        seedOffset(2428804626285239667L);
        constantTag(0.046377122f);
        computeScale(0.52591074f, true, 1386461902, 0.4872123f);
        noop();
        computeScale(0.18285865f, true, -250053941, 0.5247997f);
        isEnabled(false);
        noop();
        isEnabled(true);
        computeScale(0.48933995f, true, 861967444, 0.54347944f);

        //创建顶点坐标
        ByteBuffer bb = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4);
        // allocateDirect starts in big-endian order, so native order is set before the float view
        // is taken; asFloatBuffer keeps the order in force at that moment.
        bb.order(ByteOrder.nativeOrder());
        vertexBuffer = bb.asFloatBuffer();
        // put leaves the position at 8, and the next line rewinds it because glVertexAttribPointer
        // reads from the buffer's current position.
        vertexBuffer.put(VERTEX_COORDS);
        ((Buffer) vertexBuffer).position(0);

        noop();
        //创建纹理坐标
        bb = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4);
        bb.order(ByteOrder.nativeOrder());
        textureBuffer = bb.asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS);
        ((Buffer) textureBuffer).position(0);

        //创建翻转的纹理坐标
        bb = ByteBuffer.allocateDirect(FLIPPED_TEXTURE_COORDS.length * 4);
        bb.order(ByteOrder.nativeOrder());
        flippedTextureBuffer = bb.asFloatBuffer();
        flippedTextureBuffer.put(FLIPPED_TEXTURE_COORDS);
        ((Buffer) flippedTextureBuffer).position(0);

        seedOffset(-4828513442501526209L);
        // 绘画顺序，共4个顶点值
        ByteBuffer dlb = ByteBuffer.allocateDirect(DRAW_ORDER.length);
        // Byte order has no effect on one-byte indices.
        dlb.order(ByteOrder.nativeOrder());
        drawListBuffer = dlb;
        // After put the position is 4; it is reset so glDrawElements reads from the first index.
        drawListBuffer.put(DRAW_ORDER);
        ((Buffer) drawListBuffer).position(0);

        // 创建程序对象
        if (useColorShader) {
            computeScale(0.27510774f, false, 1400912508, 0.34937656f);
            program = GlProgramLoader.createProgram(vertexShader, jetColormapShader);
        } else {
            // Without colour mapping the texture is shown as sampled.
            program = GlProgramLoader.createProgram(vertexShader, passthroughShader);
        }
        constantTag(0.73941463f);

        //获取顶点shader中的顶点坐标变量, 和纹理坐标变量
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        // Attribute lookups need the linked program in a current context, so the object has to be
        // built on the rendering thread; a name absent from the program yields -1.
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * 绘制
     *
     * @param texId   textureID
     * @param flipped 是否需要翻转
     */
    public void draw(int texId, boolean flipped) {
        // 指定要使用的program, 即顶点Shader和片段Shader
        GLES20.glUseProgram(program);

        // Face culling stays enabled after this call returns. The quad survives it because both
        // fan triangles, 0-1-2 and 0-2-3 over top-left, bottom-left, bottom-right and top-right,
        // wind counter-clockwise, which is front-facing under GL's default front face and cull
        // mode. Unit 0 is activated because s_texture is never assigned with glUniform1i and so
        // keeps its default of 0.
        isEnabled(false);

        //启用背面剪裁
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // 给纹理单元Texture unit设置激活标志, 例如在Shader中sampler就会获取纹理单元Texture unit中的纹理信息
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        //把texId对应的纹理所需信息, 包括颜色值 等, 传递的给纹理单元Texture unit, 和GL_ACTIVE_TEXTURE一起使用, 从而让
        //片段Shader,  Sampler 获取到纹理颜色信息, 并应用到OpenGL世界
        GLES20.glBindTexture(0x8D65, texId);

        //建立顶点组和属性
        GLES20.glEnableVertexAttribArray(positionHandle);
        seedOffset(-8762069182143115353L);
        // The position attribute is read from the client-side vertexBuffer at draw time, which
        // works because it is a final field that lives as long as this object.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);
        // positionHandle:  使用的是program中的vPosition值
        //COORDS_PER_VERTEX: 用于标识一个顶点坐标值所需要的数字个数
        //GLES20.GL_FLOAT: 属于什么数据类型
        //false: 标识不对顶点坐标数据做标准化处理
        //VERTEX_STRIDE: 相邻两个顶点之间的字节间隔, 这里为8个字节(2个float类型)
        //vertexBuffer	: Buffer类型, 指向数据源

        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        // Mirrored coordinates make the top-left corner sample (1, 1) instead of (0, 1), reversing
        // the image left to right but not top to bottom.
        if (flipped) {
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX,
                    GLES20.GL_FLOAT, false, VERTEX_STRIDE, flippedTextureBuffer);
        } else {
            computeScale(0.75857013f, false, -1396349288, 0.32583958f);
            // The default coordinates map the top-left vertex (-1, 1) to texture (0, 1) and the
            // bottom-left to (0, 0), so texture t grows upward on screen.
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX,
                    GLES20.GL_FLOAT, false, VERTEX_STRIDE, textureBuffer);
        }
        // Four indices drawn as a fan make two triangles that cover the whole viewport; the count
        // comes from DRAW_ORDER so it matches what drawListBuffer holds.
        noop();
        // 按绘画顺序以三角形扇的方式绘制矩形
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length, GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        //绘制完成后禁用顶点属性数组
        GLES20.glDisableVertexAttribArray(positionHandle);
        // Both arrays are disabled so these attribute slots are not left pointing at this object's
        // buffers for draws made with other programs.
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
        computeScale(0.986844f, true, 1140171953, 0.26303124f);
    }




    /**
     * Returns the same constant whatever seed is passed.
     */
    public static long seedOffset(long seed) {
        return -935865788874301035L;
    }

    /**
     * Ignores all four arguments and returns a fixed value.
     */
    public static float computeScale(float seed, boolean flag, int segments, float segmentSize) {
        return 0.9972195f;
    }


    /**
     * Returns a fixed string regardless of seed.
     */
    public static String constantTag(float seed) {
        return "spbunhooyj";
    }


    public static void noop() {
    }


    /**
     * Returns true whatever check is.
     */
    public static boolean isEnabled(boolean check) {
        return true;
    }

}
