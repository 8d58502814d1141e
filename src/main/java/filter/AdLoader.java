/*
 * Draws an external OES texture, such as a camera frame, across the whole viewport with OpenGL ES
 * 2.0, either unchanged or recoloured by a jet-style colour map. The constructor packs corner
 * positions, two texture-coordinate sets and fan indices into direct buffers, builds one program
 * through GlProgramLoader and looks up its two attribute locations. draw then reuses that program
 * and those buffers on every call, binding the given texture on unit 0 and issuing a single
 * triangle fan. Both the constructor and draw make GL calls, so they must run on a thread with a
 * current GL context, and it must be the same context because the program id belongs to it. The
 * class also holds further fragment shader sources and three static methods that return constants.
 */
package filter;

import app.shader.GlProgramLoader;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class AdLoader {
    /**
     * Corners in normalized device coordinates, listed counterclockwise from the top-left. The
     * vertex shader passes them through unchanged, so the quad covers exactly the viewport. Only x
     * and y are supplied, so the vec4 attribute is filled out with z = 0 and w = 1.
     */
    private static final float[] QUAD_VERTICES = {
            -1.0f, 1.0f,   // 左上角
            -1.0f, -1.0f,  // 左下角
            1.0f, -1.0f,   // 右下角
            1.0f, 1.0f     // 右上角
    };

    /**
     * Entries pair with QUAD_VERTICES by index, not by the corner labels. So the top-left vertex
     * samples (0,1), bottom-left (1,1), bottom-right (1,0) and top-right (0,0). Under this pairing
     * texture u runs down the screen and v runs from right to left, which rotates the sampled
     * image a quarter turn relative to the quad.
     */
    private static final float[] TEXTURE_COORDS = {
            0.0f, 1.0f,  // 左上角
            1.0f, 1.0f,  // 右上角
            1.0f, 0.0f,  // 右下角
            0.0f, 0.0f   // 左下角
    };

    // TEXTURE_COORDS mirrored along x
    private static final float[] TEXTURE_COORDS_ALT = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };

    /**
     * Read as a GL_TRIANGLE_FAN, indices 0..3 form triangles (0,1,2) and (0,2,3), that is
     * top-left, bottom-left, bottom-right and then top-left, bottom-right, top-right. Together
     * they cover the quad, and both keep the counterclockwise winding. Bytes suffice because there
     * are only four vertices, and they match the GL_UNSIGNED_BYTE type used in draw.
     */
    private static final byte[] DRAW_ORDER = {0, 1, 2, 3};

    /**
     * Shared by every fragment shader here. It applies no matrix, so whatever vPosition holds is
     * used directly as the clip-space position. The per-vertex texture coordinate is handed to the
     * fragment stage, where it is interpolated across each triangle.
     */
    private final String vertexShader =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;varying vec2 textureCoordinate;" +
                    "void main()" +
                    "{" +
                    "gl_Position = vPosition;" +
                    "textureCoordinate = inputTextureCoordinate;" +
                    "}";
    /**
     * An external sampler needs the GL_OES_EGL_image_external directive ahead of any other
     * statement, which is why it comes first. s_texture is never assigned, so it keeps its default
     * value of 0 and samples texture unit 0. That matches the unit draw activates; changing either
     * side alone would make the sampler read the wrong unit.
     */
    private final String passthroughShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";

    //灰度
    private final String grayscaleShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
                    "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
                    "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
                    "}";

    /**
     * Adds 0.3 to red and green and leaves blue and alpha as sampled. For example, texel (0.5,
     * 0.5, 0.5, 1.0) becomes (0.8, 0.8, 0.5, 1.0). Sums above 1.0 are clamped when written to a
     * normalized fixed-point colour buffer, so already-bright areas saturate toward yellow.
     */
    private final String brightenShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                    "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +

                    "}";

    //翻转
    private final String flipShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
                    "   gl_FragColor = color;" +
                    "}";


    //蓝色的一个值
    private final String blueTintShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                    "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
                    "}";

    //反转
    private final String invertShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
                    "}";

    //冷色
    private final String coolColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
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

    //热的
    private final String hotColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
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

    //热的rgba
    private final String hotRgbaColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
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


    //彩虹
    private final String jetColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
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

    //热度
    private final String heatShader = "#extension GL_OES_EGL_image_external : require\n" +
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
     * The luma weights 0.299 + 0.587 + 0.114 sum to 1, so gray stays in [0, 1]. Bands are 0.125
     * wide and each offset is scaled by 8 to give a mix factor in [0, 1]; the 0.625 band holds
     * c5. For example, gray 0.1 gives mix(c0, c1, 0.8), and gray 1.0 in the last branch gives
     * (1.0 - 0.875) * 8 = 1, which is c7.
     */
    private final String jetRgbaColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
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
     * Each vertex and each texture coordinate carries two floats, x,y or u,v. Both attribute
     * pointers in draw use this count.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * 2 floats × 4 bytes gives 8 bytes, which is the tight packing of both float arrays. Both
     * attribute pointers pass it as the stride, so changing COORDS_PER_VERTEX changes the stride
     * with it.
     */
    private final int vertexStride = COORDS_PER_VERTEX * 4; // 4 bytes per float
    /**
     * Filled once in the constructor and read by GL on every draw. Its position must stay at 0,
     * because glVertexAttribPointer starts reading client memory at the buffer's current position.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    /**
     * Holds the u-mirrored coordinates and is used only when draw is called with flipX set.
     * Because u runs down the screen under the vertex pairing, swapping u reverses the drawn image
     * top to bottom.
     */
    private FloatBuffer flippedTextureBuffer;
    /**
     * Holds the four fan indices as raw bytes and is passed directly to glDrawElements as
     * client-side index data.
     */
    private ByteBuffer drawListBuffer;
    /**
     * Id of the program linked in the constructor. It stays fixed for the object's lifetime and is
     * valid only in the context that created it.
     */
    private int program;
    /**
     * Attribute location in the program. glGetAttribLocation returns -1 when the name is not an
     * active attribute.
     */
    private int positionHandle;
    private int textureCoordHandle;

    /**
     * useColormap decides once which fragment shader this instance renders with; the choice cannot
     * change later. Every buffer is allocated direct because GL reads client arrays from native
     * memory, and a heap buffer cannot be handed to the GL entry points.
     */
    public AdLoader(boolean useColormap) {
        // 顶点数据
        ByteBuffer bb = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4);
        // allocateDirect starts in big-endian order, but GL reads floats in the platform's order,
        // so the buffer is switched to native order before the float view is created.
        bb.order(ByteOrder.nativeOrder());
        // The float view shares the direct memory and inherits its byte order. That is why order
        // must be set on bb before this call and not after.
        vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(QUAD_VERTICES);
        // put advanced the position to 8, the end of the data. Rewinding to 0 makes GL read from
        // the first coordinate; without it GL would read past the written floats.
        vertexBuffer.position(0);

        // 纹理坐标数据
        bb = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4);
        bb.order(ByteOrder.nativeOrder());
        textureBuffer = bb.asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS);
        // Same rewind as for the vertex buffer, so the texture coordinates start at index 0 when
        // GL reads them.
        textureBuffer.position(0);

        // 翻转纹理坐标数据
        bb = ByteBuffer.allocateDirect(TEXTURE_COORDS_ALT.length * 4);
        bb.order(ByteOrder.nativeOrder());
        flippedTextureBuffer = bb.asFloatBuffer();
        flippedTextureBuffer.put(TEXTURE_COORDS_ALT);
        // The mirrored set gets its own buffer, so draw can switch between the two with no
        // copying.
        flippedTextureBuffer.position(0);

        // 绘制顺序
        drawListBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length);
        drawListBuffer.order(ByteOrder.nativeOrder());
        drawListBuffer.put(DRAW_ORDER);
        // Rewound so glDrawElements reads all four indices from the start.
        drawListBuffer.position(0);

        // Only the program's fragment stage differs between the two paths. The vertex shader, and
        // therefore the attribute names looked up below, are shared by both.
        if (useColormap) {
            program = GlProgramLoader.createProgram(vertexShader, jetRgbaColormapShader);
        } else {
            program = GlProgramLoader.createProgram(vertexShader, passthroughShader);
        }
        // Location lookup needs a linked program. If createProgram failed, these lookups receive
        // that program id and their results reflect it.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * textureId must name a texture created for the GL_TEXTURE_EXTERNAL_OES target, because the
     * shaders sample it through samplerExternalOES. flipX chooses the u-mirrored coordinates;
     * positions and indices are the same for both choices.
     */
    public void draw(int textureId, boolean flipX) {
        // Bound on every call, since other code sharing the context may have switched programs
        // between frames.
        GLES20.glUseProgram(program);

        // Culling stays enabled after draw returns, because the state belongs to the context.
        // Under the default settings, which cull back faces and treat counterclockwise as
        // front-facing, both fan triangles are front faces and are kept. If the winding or
        // glFrontFace changed, the quad would be culled and nothing would be drawn.
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // 设置纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The texture must go on the external target. Binding it to GL_TEXTURE_2D would leave the
        // samplerExternalOES uniform without its image.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        // 设置顶点数据
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Points the attribute at client memory, not at a buffer object. GL reads the data during
        // the draw call, so vertexBuffer must remain at position 0 when draw runs.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, vertexStride, vertexBuffer);

        // 设置纹理坐标数据
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        // Both branches use the same size, type and stride; only the source buffer differs. Both
        // coordinate sets pair with the same four vertices.
        if (flipX) {
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, vertexStride, flippedTextureBuffer);
        } else {
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, vertexStride, textureBuffer);
        }

        // 绘制
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length, GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        // Disabling the arrays after drawing means a later draw in the same context, possibly with
        // another program, does not fetch from these client pointers at the same attribute
        // indices.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordHandle);

    }

    /**
     * Returns the same constant on every call, reads no instance or static state and has no side
     * effects.
     */
    public static long fixedLong() {
        return 2842412143573977446L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedFloat(boolean first, boolean second, float value) {
        return 0.06997055F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedFloatFor(double first, float value, double second, String text) {
        return 0.68673533F;
    }
}
