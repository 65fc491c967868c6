<% response.sendRedirect(request.getContextPath() + "/index.do"); %>
